/*
 * Defines the return detail screen's two sides. The presenter loads a return, its form and
 * drop-off info, and turns clicks into calls on the View. The View only renders the results, the
 * loading state and errors.
 */
package com.mobile.pomelo.ui.screens.returns.detail

import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.returns.postReturn.ReturnDropOffsInfoModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface ReturnDetailContract {

    interface View : BaseView {

        fun showProductDetails(productId: Int)

        fun showPomeloPickup()

        fun showReturnDetail(returnDetail: ReturnsModel)

        fun showStoreCreditDialog()

        fun showCreditInfo()

        /**
         * The presenter calls this with true when a load starts and false after it ends, on
         * success or error.
         */
        fun showInitialLoading(show: Boolean)

        fun showReturnForm(token: String)

        /**
         * Receives the current return id along with the fetched drop-off info.
         */
        fun showDropOffCtaButtons(
            returnId: Int,
            t: ReturnDropOffsInfoModel
        )

        fun showError(errorMessage: String?)

        fun showPomeloPickupNudgingMessage(maxItems: Int)
    }

    interface Presenter : BasePresenter<View> {

        fun loadReturn()

        fun loadReturnForm(type: String?)

        fun onCreditClicked()

        fun onEligibilityClicked()

        fun onLearnMorePomeloPickupClicked()

        fun onProductClicked(returnProduct: ReturnsModel.ReturnProduct)

        fun presentDropOffCtaForms()

        fun setReturnId(returnId: Int)
    }
}
