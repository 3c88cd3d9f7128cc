/*
 * Declares the calls between the cart summary screen and its presenter. The presenter loads
 * everything with getData and handles taps on the deposit conditions and terms and coach-mark
 * changes. The view receives the cart and address summary, the return-policy and coach-mark flags,
 * the deposit-hold amount, a conditions sheet and the terms entry to display.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface CartSummaryContract {
    interface View : BaseView {
        fun setSummary(
            cart: CartDetailsModel,
            address: AddressModel,
            isLoyaltyEnabled: Boolean,
            isLoyaltySignup: Boolean,
            hoolahMessage: String?,
        )

        fun showShowReturnPolicy(show: Boolean, showCoachMark: Boolean)

        fun showTTBDepositHoldForPayAtStoreShippingType(show: Boolean, amount: String)

        fun showTTBDepositConditionBottomSheet(title: String, conditions: List<CreditCondition>, isTTBDeposit: Boolean)

        fun showTTBTerms(faqDetail: FaqDetailModel)
    }

    /**
     * Bound to one View through BasePresenter; its methods are the screen's inputs, and it answers
     * them through the View methods above.
     */
    interface Presenter : BasePresenter<View> {
        fun getData()

        fun clickTTBConditions(type: String)

        fun clickTTBTerms()

        fun setCoachMarkOff()

        fun setCoachMarkVisible()
    }
}
