/*
 * RxJava Action that hides the presenter view's loading indicator when a view is attached.
 */
package com.mobile.pomelo.ui.screens.returns.refundmethods

import io.reactivex.functions.Action

class LoadingDismissAction(private val presenter: RefundMethodsPresenter, private val type: Int) :
    Action {
    override fun run() {
        presenter.view?.showLoading(false)
    }
}
