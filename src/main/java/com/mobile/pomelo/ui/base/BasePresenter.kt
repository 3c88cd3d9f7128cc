/*
 * Declares the attach and detach contract for presenters bound to a view.
 */
package com.mobile.pomelo.ui.base

interface BasePresenter<T> {

    fun attachView(view: T)
    fun detachView()
}
