/*
 * Rx Action that turns off the presenter's loading indicator when it runs. Every action code does
 * the same thing, and nothing happens while the presenter has no view.
 */
package com.mobile.pomelo.ui.screens.order.detail

import io.reactivex.functions.Action

class LoadingHideAction(val presenter: OrderDetailsPresenter, val action: Int) : Action {
    override fun run() {
        when (action) {
            PRODUCTS -> {
                presenter.view?.showLoading(false)
            }
            else -> {
                presenter.view?.showLoading(false)
            }
        }
    }

    companion object {
        const val PRODUCTS = 0
    }

}
