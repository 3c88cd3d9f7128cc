package com.mobile.pomelo.domain.usecases.base

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** An Observer that does nothing by itself: callers override the callbacks they need. */
open class DefaultSubscriber<T : Any> : Observer<T> {
    override fun onSubscribe(disposable: Disposable) = Unit

    override fun onNext(value: T) = Unit

    override fun onComplete() = Unit

    override fun onError(throwable: Throwable) = Unit
}
