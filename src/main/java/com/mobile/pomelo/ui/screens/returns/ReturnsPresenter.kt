/*
 * Keeps the customer's returns, paged by offset, together with the orders that can still be
 * returned. loadReturns resets the paging state and starts two requests side by side: the first
 * page of returns and the returnable orders. loadMore appends later pages, starting from the
 * running count. createReturnClicked turns the stored returnable orders into one row per
 * returnable line. Every request goes into one CompositeDisposable, and detachView clears it so
 * that results stop arriving once the view is detached.
 */
package com.mobile.pomelo.ui.screens.returns

import com.mobile.pomelo.domain.model.returns.ReturnOrder
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel
import com.mobile.pomelo.domain.usecases.returns.GetReturnableOrdersUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnsUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The returns tab: the customer's returns, a page at a time, and the orders that can still be
 * returned, which enable "create a return".
 */
class ReturnsPresenter(
    private val getReturnsUsecase: GetReturnsUsecase,
    private val getReturnableOrdersUsecase: GetReturnableOrdersUsecase,
    private val errorManager: ErrorManager
) : BaseDefaultPresenter<ReturnsContract.View>(), ReturnsContract.Presenter {

    /**
     * Holds each request started here so that detachView can cancel all of them at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Last list from getReturnableOrdersUsecase, read by createReturnClicked; it is empty until
     * that request succeeds, and a failure leaves the previous list in place.
     */
    private var returnableOrders: List<ReturnableOrderModel.ReturnableOrder> = emptyList()
    /**
     * Offset of the next page, which is the number of returns received since the last loadReturns.
     */
    private var loadedCount = 0
    /**
     * Stays false until a full page arrives, because a short page means the end has been reached.
     */
    private var canLoadMore = false
    /**
     * Stops loadMore from starting a second request while one is still running.
     */
    private var isLoadingMore = false
    private var refType: String? = null

    override fun detachView() {
        disposables.clear()
        super.detachView()
    }

    override fun setRefType(refType: String?) {
        this.refType = refType
    }

    override fun loadReturns() {
        // Reset before the request is made, so a loadMore during the first load returns early;
        // canLoadMore stays false until the first page arrives.
        loadedCount = 0
        canLoadMore = false
        disposables.add(
            getReturnsUsecase(0, PAGE_SIZE)
                .applySchedulers()
                .doOnSubscribe { viewRef?.showLoading(true) }
                .doFinally { viewRef?.showLoading(false) }
                .subscribe(
                    { returns ->
                        loadedCount = returns.size
                        // With PAGE_SIZE 20, a first page of 20 allows loadMore from offset 20,
                        // while a page of 7 ends paging.
                        canLoadMore = returns.size >= PAGE_SIZE
                        // The first page passes false to showReturns; pages added by loadMore pass
                        // true.
                        if (returns.isEmpty()) viewRef?.showEmptyReturns() else viewRef?.showReturns(returns, false)
                    },
                    { viewRef?.showError(errorManager.parseErrorMessage(it)) }
                )
        )
        // A failure here only switches off the create-return button and leaves returnableOrders
        // unchanged.
        disposables.add(
            getReturnableOrdersUsecase()
                .applySchedulers()
                .subscribe(
                    { orders ->
                        returnableOrders = orders
                        // The button is enabled only if some order has at least one returnable
                        // line; null and empty detail lists count as none.
                        viewRef?.setCreateReturnButton(orders.any { !it.returnableOrderDetails.isNullOrEmpty() })
                    },
                    { viewRef?.setCreateReturnButton(false) }
                )
        )
    }

    override fun loadMore() {
        // Returns early once paging is over or while a page is loading, so repeated scroll calls
        // start at most one request.
        if (!canLoadMore || isLoadingMore) return
        isLoadingMore = true
        disposables.add(
            getReturnsUsecase(loadedCount, PAGE_SIZE)
                .applySchedulers()
                .doOnSubscribe { viewRef?.showPaginationLoading(true) }
                .doFinally {
                    // Reset in doFinally so that both success and error allow the next attempt;
                    // after an error, loadedCount is unchanged and a retry asks for the same
                    // offset.
                    isLoadingMore = false
                    viewRef?.showPaginationLoading(false)
                }
                .subscribe(
                    { returns ->
                        loadedCount += returns.size
                        // After two pages of 20, loadedCount is 40; a following page of 5 makes it
                        // 45 and stops paging.
                        canLoadMore = returns.size >= PAGE_SIZE
                        viewRef?.showReturns(returns, true)
                    },
                    { viewRef?.showError(errorManager.parseErrorMessage(it)) }
                )
        )
    }

    /** Every returnable line of every returnable order, grouped by order, each order headed by its reference. */
    override fun createReturnClicked() {
        // Orders without lines add no rows, and a null reference falls back to the order id as
        // text; for example, order 12 with no reference and two lines gives two rows, both headed
        // "12".
        val holders = returnableOrders.flatMap { order ->
            order.returnableOrderDetails.orEmpty().map { detail ->
                ReturnableOrderModel.ReturnableOrderHolder(
                    idOrder = order.idOrder,
                    orderDetail = detail,
                    sectionHeader = order.reference ?: order.idOrder.toString()
                )
            }
        }
        // Nothing opens when there are no rows, and that includes the time before the returnable
        // orders have loaded.
        if (holders.isNotEmpty()) viewRef?.showCreateReturn(holders)
    }

    override fun returnSelected(orderReturn: ReturnOrder) {
        viewRef?.showReturnDetail(orderReturn)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
