/*
 * Loads order history in pages of PAGE_LENGTH rows through GetOrderHistoryUsecase and pushes each
 * result to the attached view through the nullable viewRef. presentOrderHistory resets paging
 * state and fetches page 0. loadMoreHistory fetches the next page only after an earlier response
 * has set canLoadMore. Page number, the more-pages flag and the accumulated orders live in the
 * nested ViewModel, and every subscription joins one CompositeDisposable that detachView clears.
 * setRefType must run before attachView for the tracked view event to carry that value.
 */
package com.mobile.pomelo.ui.screens.order.history

import androidx.lifecycle.ViewModel

import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.usecases.orders.GetOrderHistoryUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.screens.csat.CSATOrderDetail
import com.mobile.pomelo.ui.util.applySchedulers

import io.reactivex.disposables.CompositeDisposable

class OrderHistoryPresenter(
    private val orderHistoryUsecase: GetOrderHistoryUsecase,
    private val analytics: PmlAnalytics,
    private val errorManager: ErrorManager,
    val viewModel: OrderHistoryViewModel
) :
    BaseDefaultPresenter<OrderHistoryContract.View>(), OrderHistoryContract.Presenter {
    /**
     * Clearing this disposes every in-flight request, so no success or error callback runs after
     * detach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read only when the view attaches; a null value is tracked as an empty string.
     */
    private var refType: String? = null

    class OrderHistoryViewModel : ViewModel(){
        var page: Int = 0
        var lang: String = ""
        /**
         * Gates loadMoreHistory: it turns true only after a non-empty response and false again
         * after an empty page or any error.
         */
        var canLoadMore: Boolean = false
        var ordersList: List<OrderHistory> = arrayListOf()
    }

    override fun detachView() {
        // Disposing before super detaches stops pending callbacks that would otherwise try to
        // reach a view being detached.
        disposables.clear()
        super.detachView()
    }

    override fun loadMoreHistory() {
        if (viewModel.canLoadMore) {
            // Cleared before the request so repeated scroll triggers start no second fetch while
            // one is in flight; e.g. after page 0 loads, this call asks for page 1.
            viewModel.canLoadMore = false
            viewModel.page += 1

            val requestValues =
                GetOrderHistoryUsecase.RequestValues(viewModel.page, PAGE_LENGTH)

            val subscribe = orderHistoryUsecase(requestValues)
                .applySchedulers()
                .doOnSubscribe { viewRef?.showPaginationLoading(true) }
                .doAfterTerminate { viewRef?.showPaginationLoading(false) }
                .subscribe(
                    { list ->
                        viewRef?.let { v ->
                            viewModel.canLoadMore = list.isNotEmpty()
                            // Appends, so ordersList holds every loaded page; an empty page leaves
                            // canLoadMore false and pagination stops.
                            viewModel.ordersList = viewModel.ordersList + list
                            // true tells the view to append these rows, not replace the list.
                            v.showOrderHistories(list, true)
                        }
                    },
                    { viewModel.canLoadMore = false }
                )

            disposables.add(subscribe)
        }
    }

    override fun numberRatingForThisOrder(rate: Int, csatOrderDetail: CSATOrderDetail) {
        viewRef?.showCSATBottomSheetDialog(rate, csatOrderDetail)
    }

    override fun presentOrderHistory() {
        // Restarts from the first page; more-loading stays off until this response proves there is
        // data.
        viewModel.page = 0

        viewModel.canLoadMore = false

        val requestValues =
            GetOrderHistoryUsecase.RequestValues(viewModel.page, PAGE_LENGTH)

        val subscribe = orderHistoryUsecase(requestValues)
            .applySchedulers()
            .doOnSubscribe { viewRef?.showInitialLoading(true) }
            .doAfterTerminate { viewRef?.showInitialLoading(false) }
            .subscribe({
                viewRef?.let { v ->
                    if (it.isEmpty()) {
                        // An empty first page leaves canLoadMore false, so loadMoreHistory does
                        // nothing afterwards.
                        v.showOrderHistoryEmpty()
                    } else {
                        viewModel.canLoadMore = true
                        // Replaces, not appends, dropping pages from any earlier load.
                        viewModel.ordersList = it
                        v.showOrderHistories(it, false)
                    }
                }
            }, {
                // On failure only an error message is shown; canLoadMore stays false.
                viewRef?.let { v ->
                    v.showError(errorManager.parseErrorMessage(it))
                }
            })

        disposables.add(subscribe)
    }

    override fun presentOrderHistoryDetails(orderHistory: OrderHistory) {
        viewRef?.showOrderHistoryDetails(orderHistory)
    }



    override fun setRefType(refType: String?) {
        this.refType = refType
    }

    override fun attachView(view: OrderHistoryContract.View) {
        super.attachView(view)
        // Tracked on every attach, with whatever refType was set before.
        analytics.track(AnalyticsEvent.OrderHistoryViewed(refType.orEmpty()))
    }

    companion object {
        /**
         * Page size sent with both the first-page and the next-page requests.
         */
        private const val PAGE_LENGTH = 20
    }

}
