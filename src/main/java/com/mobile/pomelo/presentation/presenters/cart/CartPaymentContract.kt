/*
 * Sets the calls between the cart payment section and its presenter. The presenter receives taps
 * and consent checkbox changes and answers through the view's show and hide methods.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface CartPaymentContract {

    interface View : BaseView {

        fun showPaymentMethodsScreen(paymentMethodChosen: PaymentMethodDTO?)

        fun showPickupConfirmCards()

        fun showNoShowFeeDialog()

        /**
         * isFreeOrder is taken from the session cart when the method is shown.
         */
        fun showUpdatedPaymentMethod(isFreeOrder: Boolean, paymentMethodChosen: PaymentMethodDTO)

        fun hidePaymentInfo()

        fun showNoShowFeeConsentError()

        fun hideNoShowFeeConsentError()

        /**
         * isEnabled follows the no-show fee consent checkbox state.
         */
        fun showCartDetailsButton(isEnabled: Boolean)

        fun showPaymentInfoDialog()
    }

    interface Presenter : BasePresenter<View> {

        fun getData()

        fun onChangePaymentClicked()

        fun onNoShowFeeInfoClicked()

        fun onNoShowFeeConsentCheckChanged(isChecked: Boolean)

        fun onChangePickupConfirmCardClicked()

        fun onPaymentInfoClicked()
    }
}
