/*
 * Pairs the returns list presenter with its view. The presenter takes loading, paging, selection,
 * create-return and ref-type calls. It answers through the view's show and set methods.
 * showReturns carries an append flag that decides whether rows are added as a page or replace the
 * list.
 */
package com.mobile.pomelo.ui.screens.returns

import com.mobile.pomelo.domain.model.returns.ReturnOrder
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface ReturnsContract {

    interface Presenter : BasePresenter<View> {
        fun loadReturns()
        fun createReturnClicked()
        fun loadMore()
        fun returnSelected(orderReturn: ReturnOrder)
        fun setRefType(refType: String?)
    }

    interface View : BaseView {
        fun showLoading(show: Boolean)
        fun showPaginationLoading(loading: Boolean)
        fun showEmptyReturns()
        fun showReturns(statusReturnsList: List<ReturnOrder>, append: Boolean)
        fun showError(msg: String)
        fun showReturnHistory()
        fun setCreateReturnButton(isEnabled: Boolean)
        fun showCreateReturn(returnableOrders: List<ReturnableOrderModel.ReturnableOrderHolder>)
        fun showReturnDetail(orderReturn: ReturnOrder)
    }
}
