/*
 * RxJava Action that hides the loading indicator on the presenter's view, if one is attached;
 * every kind value does the same.
 */
package com.mobile.pomelo.ui.screens.credit.condition

import io.reactivex.functions.Action

class CreditInfoHideLoadingAction(val presenter: CreditInfoPresenter, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            1 -> presenter.view?.showLoading(false)
            else -> presenter.view?.showLoading(false)
        }
    }
}
