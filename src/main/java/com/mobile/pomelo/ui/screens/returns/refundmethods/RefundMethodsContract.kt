/*
 * Links the refund-method step to its presenter. The presenter is given the items being returned,
 * supplies the allowed methods when asked, and receives the filled PostReturnModel on continue. It
 * answers through the view with loading state, error messages, the method list, the refund summary
 * or the description of the submitted return.
 */
package com.mobile.pomelo.ui.screens.returns.refundmethods

import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel
import com.mobile.pomelo.domain.model.returns.postReturn.PostReturnModel
import com.mobile.pomelo.domain.usecases.returns.ReturnDescriptionModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView
import com.mobile.pomelo.ui.screens.returns.summary.ReturnSaleSummaryData

/**
 * The refund-method step of a return: the methods the order allows, then the refund summary.
 */
interface RefundMethodsContract {

    interface View : BaseView {
        fun showErrorMessage(msg: String?)
        fun showLoading(isLoading: Boolean)
        fun showReturnPaymentMethods(listMethods: List<String>)
        fun showSuccessfulReturn(returnDescriptionModel: ReturnDescriptionModel)
        fun showSummary(returnSaleSummaryData: ReturnSaleSummaryData)
    }

    interface Presenter : BasePresenter<View> {
        fun setReturnItems(returnItems: List<ReturnableOrderModel.ReturnableOrderHolder>)
        fun presentReturnMethods()
        fun onContinueClicked(postReturnModel: PostReturnModel)
    }
}
