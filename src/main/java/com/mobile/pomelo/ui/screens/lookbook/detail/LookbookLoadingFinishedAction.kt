/*
 * Runs when a presenter request terminates: false hides the pagination spinner (loadMore) and true
 * hides the initial spinner (refresh).
 */
package com.mobile.pomelo.ui.screens.lookbook.detail

import io.reactivex.functions.Action

class LookbookLoadingFinishedAction(
    private val presenter: LookbookDetailPresenter,
    private val kind: Boolean
) : Action {

    override fun run() {
        when (kind) {
            false -> {
                presenter.viewRef?.showPaginationLoading(false)
            }
            true -> {
                (presenter.viewRef as? LookbookDetailContract.View)?.showInitialLoading(false)
            }
        }
    }
}
