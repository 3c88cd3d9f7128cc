package com.mobile.pomelo.ui.screens.product.size

import io.reactivex.functions.Action

/**
 * Reads viewRef when run, so nothing happens if the view is null by then.
 */
class ProductSizeUpdateAction(val presenter: LiveStreamingProductSizePresenter, val actionType: Int) : Action {

    // 1 reports the item as added to the wait list; any other value hides the loading indicator.
    override fun run() {
        when (actionType) {
            0 -> presenter.viewRef?.showLoading(false)
            1 -> presenter.viewRef?.showAddedToWaitList()
            else -> presenter.viewRef?.showLoading(false)
        }
    }
}
