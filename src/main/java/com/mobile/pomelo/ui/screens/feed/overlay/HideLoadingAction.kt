package com.mobile.pomelo.ui.screens.feed.overlay

import io.reactivex.functions.Action

class HideLoadingAction(
    private val presenter: FeedOverlayPresenter,
    private val variant: Int,
) : Action {
    // Both variants hide the loading indicator of the attached view.
    override fun run() {
        when (variant) {
            // Does nothing when viewRef is null, meaning no view is attached.
            0 -> presenter.viewRef?.run {
                showLoading(false)
            }
            else -> presenter.viewRef?.run {
                showLoading(false)
            }
        }
    }
}
