/*
 * An Rx action that hides loading through the presenter when mode is 0, or directly on its view
 * for any other mode.
 */
package com.mobile.pomelo.presentation.presenters.profile

import io.reactivex.functions.Action

class ShippingLoadingAction(private val presenter: ShippingMethodsPresenter, private val mode: Int) :
    Action {
    override fun run() {
        when (mode) {
            0 -> presenter.showLoading(false)
            else -> presenter.view?.showLoading(false)
        }
    }
}
