/*
 * Contract for the return-reasons screen: the presenter loads reasons grouped by return type and
 * relays button-enable and store-credit requests, while the view renders loading, errors, the
 * reason selector, button state and the credit dialog.
 */
package com.mobile.pomelo.ui.screens.returns.reasons

import com.mobile.pomelo.domain.model.returns.ReturnReasonModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface ReturnReasonsContract {

    interface View : BaseView {
        fun showCreateButtonStatus(isEnable: Boolean)
        fun showErrorMsg(msg: String)
        fun showLoading(isLoading: Boolean)
        fun showReturnItemWithReasonSelector(reasons: Map<String, List<ReturnReasonModel.Reason>>)
        fun showStoreCreditDialog()
    }

    interface Presenter : BasePresenter<View> {
        fun enableCreateReturnButton(isEnable: Boolean)
        fun fetchReturnReasons()
        fun presentStoreCreditDialog()
    }
}
