/*
 * Keeps one nullable view reference: attachView sets it, detachView clears it, and view { } runs a
 * block only while a view is attached.
 */
package com.mobile.pomelo.ui.base

abstract class BaseDefaultPresenter<T> : BasePresenter<T> {

    var view: T? = null
    val viewRef: T? get() = view
    val attachedView: T? get() = view

    override fun attachView(view: T) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    fun isViewAttached() = view != null

    inline fun view(block: (T.() -> Unit)) {
        view?.block()
    }
}
