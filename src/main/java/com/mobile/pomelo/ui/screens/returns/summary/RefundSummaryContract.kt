/*
 * Defines the view and presenter pair for the refund summary screen. The view shows loading,
 * errors, credit info and the successful return, while the presenter takes the credit tap and the
 * submit request.
 */
package com.mobile.pomelo.ui.screens.returns.summary

import com.mobile.pomelo.domain.model.returns.postReturn.PostReturnModel
import com.mobile.pomelo.domain.usecases.returns.ReturnDescriptionModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface RefundSummaryContract {

    interface View: BaseView{

        fun showLoading(isLoading: Boolean)

        fun showErrorMessage(msg : String? = null)

        fun showCreditInfo()

        fun showSuccessfulReturn(returnDescriptionModel : ReturnDescriptionModel)
    }

    interface Presenter : BasePresenter<View>{

        fun onCreditClicked()

        fun onSubmitClicked(postReturnModel: PostReturnModel)
    }

}
