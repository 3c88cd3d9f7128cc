package com.mobile.pomelo.ui.screens.returns.detail

import io.reactivex.functions.Action

// Hides the loading indicator once a request of the presenter has terminated.
class HideLoadingAction(
    private val presenter: ReturnDetailPresenter,
    private val actionId: Int
) : Action {

    override fun run() {
        // Every action id hides the loader in the same way. Nothing happens if no view is
        // attached.
        when (actionId) {
            0 -> {
                presenter.view?.showInitialLoading(false)
            }

            else -> {
                presenter.view?.showInitialLoading(false)
            }
        }
    }
}
