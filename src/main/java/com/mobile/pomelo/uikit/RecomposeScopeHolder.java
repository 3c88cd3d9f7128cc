/*
 * Mutable holder grouping a Compose recompose scope, a list of scopes and a lock object.
 */
package com.mobile.pomelo.uikit;

import androidx.compose.runtime.RecomposeScope;

import java.util.ArrayList;

public final class RecomposeScopeHolder {
    public RecomposeScope recomposeScope;

    public final ArrayList scopes = new ArrayList<>();

    public Object lock = new Object();
}
