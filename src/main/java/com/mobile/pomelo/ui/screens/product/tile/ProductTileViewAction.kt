package com.mobile.pomelo.ui.screens.product.tile

import io.reactivex.functions.Action

/**
 * Runs as an RxJava Action; with a null view reference both branches do nothing.
 */
class ProductTileViewAction(val presenter: ProductTilePresenter, val action: Int) : Action {

    override fun run() {
        // Action 2 confirms the wait list entry; every other action just ends the loading state
        when (action) {
            2 -> presenter.viewRef?.showAddedToWaitList()
            else -> presenter.viewRef?.showLoading(false)
        }
    }
}
