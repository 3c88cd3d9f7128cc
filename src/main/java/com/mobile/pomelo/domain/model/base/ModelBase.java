/*
 * Subclasses inherit a toString that turns their fields into JSON through a new Gson instance.
 */
package com.mobile.pomelo.domain.model.base;

import com.google.gson.Gson;

public abstract class ModelBase {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
