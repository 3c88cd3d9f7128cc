/*
 * Base for use cases that each expose their work as an RxJava Observable through execute.
 */
package com.mobile.pomelo.domain.usecases.base;

import io.reactivex.Observable;

public abstract class PomeloBaseUseCase<T> {

    public abstract Observable<T> execute();
}
