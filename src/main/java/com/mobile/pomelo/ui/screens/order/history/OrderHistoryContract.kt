/*
 * Defines the view and presenter pair for the order history screen. The presenter loads and
 * paginates OrderHistory items, opens details and handles CSAT ratings. The view renders the
 * loading, error, empty and list states.
 */
package com.mobile.pomelo.ui.screens.order.history

import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView
import com.mobile.pomelo.ui.screens.csat.CSATOrderDetail

interface OrderHistoryContract {

    interface View : BaseView {
        fun showInitialLoading(show: Boolean)
        fun showPaginationLoading(loading: Boolean)
        fun showError(error: String)
        fun showOrderHistoryEmpty()
        fun showOrderHistories(orderHistoryModels: List<OrderHistory>, append: Boolean)
        fun showOrderHistoryDetails(orderHistory: OrderHistory)
        fun showCSATBottomSheetDialog(rate: Int, csatOrderDetail: CSATOrderDetail)

    }

    interface Presenter : BasePresenter<View> {
        fun presentOrderHistory()
        fun loadMoreHistory()
        fun presentOrderHistoryDetails(orderHistory: OrderHistory)
        fun setRefType(refType: String?)
        /**
         * Takes the same rate and CSATOrderDetail arguments as View.showCSATBottomSheetDialog.
         */
        fun numberRatingForThisOrder(rate: Int, csatOrderDetail: CSATOrderDetail)
    }
}
