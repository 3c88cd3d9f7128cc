/*
 * Shows the checkout summary for the chosen payment method by switching a ViewFlipper to the child
 * layout for that method's type and filling that child's views from the event's payment method.
 * Card and mobile-banking types share one child each and differ only in the text and icons they
 * set. Cash on delivery and pay at store only switch the child. Every other type uses the
 * bank-transfer child. Nothing is kept between calls, so each update depends only on the event
 * passed in.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import com.mobile.pomelo.presentation.view.controllers.common.Extensions
import com.mobile.pomelo.v1.presentation.R

/**
 * The flipper must hold each summary layout looked up below as a direct child, since the index
 * comes from indexOfChild on the flipper itself.
 */
class PaymentMethodAdapter(
   val paymentFlipper: ViewFlipper) {

    /**
     * Picks one branch from paymentStrategyType and in it first switches the displayed child, then
     * binds text and icon from paymentMethod. When paymentMethod is null, each text is set to
     * null, which a TextView shows as empty.
     */
    fun update(cartCheckOutDetails: CartCheckOutEvent) {

        when (cartCheckOutDetails.paymentStrategyType) {
            PaymentTypes.Type.SOLVILIX,
            PaymentTypes.Type.ADYEN,
            PaymentTypes.Type.VERITRANS -> {

                val view = paymentFlipper.findViewById<View>(R.id.cart_credit_card)
                // findViewById also searches nested views, but indexOfChild only counts the
                // flipper's own children, so the card layout has to sit directly in the flipper
                // for this index to be usable.
                val index = paymentFlipper.indexOfChild(view)
                paymentFlipper.displayedChild = index

                val cardNickName = view.findViewById<TextView>(R.id.tv_name)
                val cardNumber = view.findViewById<TextView>(R.id.tv_cc_num)
                val creditCardIcon = view.findViewById<ImageView>(R.id.iv_cc_icon)

                // For a card, the nickname goes in the name field and last4 goes in the number
                // field.
                val name = cartCheckOutDetails.paymentMethod?.name
                val lastNumbers = cartCheckOutDetails.paymentMethod?.last4

                cardNickName.text = name
                Extensions.setPaymentMethodIcon(creditCardIcon, cartCheckOutDetails.paymentMethod)
                cardNumber.text = lastNumbers
            }

            PaymentTypes.Type.KMA_MOBILE_BANKING,
            PaymentTypes.Type.BB_MOBILE_BANKING,
            PaymentTypes.Type.SCB_MOBILE_BANKING,
            PaymentTypes.Type.KTB_MOBILE_BANKING,
            PaymentTypes.Type.KBANK_MOBILE_BANKING -> {
                val view = paymentFlipper.findViewById<View>(R.id.solvilix_mobile_banking)
                val index = paymentFlipper.indexOfChild(view)
                paymentFlipper.displayedChild = index

                val textViewBankType = view.findViewById<TextView>(R.id.tv_mobile_banking_name)
                val imageView = view.findViewById<ImageView>(R.id.iv_mobile_bank_icon)

                // Mobile banking shows desc1 as the bank name, while the bank-transfer branch
                // below shows both desc1 and desc2.
                textViewBankType.text = cartCheckOutDetails.paymentMethod?.desc1

                // Set Issuer icon.
                val iconIssuer = when (cartCheckOutDetails.paymentStrategyType) {
                    PaymentTypes.Type.BB_MOBILE_BANKING -> com.mobile.pomelo.resources.R.drawable.icon_bbl
                    PaymentTypes.Type.SCB_MOBILE_BANKING -> com.mobile.pomelo.resources.R.drawable.icon_scb
                    PaymentTypes.Type.KBANK_MOBILE_BANKING -> com.mobile.pomelo.resources.R.drawable.icon_kbank
                    PaymentTypes.Type.KMA_MOBILE_BANKING -> com.mobile.pomelo.resources.R.drawable.icon_krunsri
                    PaymentTypes.Type.MAYBANK_MOBILE_BANKING -> com.mobile.pomelo.resources.R.drawable.icon_my_maybank
                    PaymentTypes.Type.HONGLEONG_MOBILE_BANKING -> com.mobile.pomelo.resources.R.drawable.icon_my_hongleong
                    PaymentTypes.Type.CIMB_MOBILE_BANKING -> com.mobile.pomelo.resources.R.drawable.icon_my_cimbclicks
                    PaymentTypes.Type.RHB_MOBILE_BANKING -> com.mobile.pomelo.resources.R.drawable.icon_my_rhb
                    PaymentTypes.Type.PUBLICBANK_MOBILE_BANKING -> com.mobile.pomelo.resources.R.drawable.icon_my_publicbank
                    else -> -1
                }
                // A type with no entry in the map takes -1 and gets its icon from paymentMethod
                // instead. KTB_MOBILE_BANKING reaches this branch but is not listed in the map, so
                // its icon comes from Extensions.setPaymentMethodIcon.
                if (iconIssuer != -1) imageView.setImageResource(iconIssuer)
                else Extensions.setPaymentMethodIcon(imageView, cartCheckOutDetails.paymentMethod)
            }

            PaymentTypes.Type.CASH_ON_DELIVERY -> {
                // Cash on delivery binds no data and only shows its static child.
                val index = paymentFlipper.indexOfChild(paymentFlipper.findViewById<View>(R.id.cash_on_delivery))
                paymentFlipper.displayedChild = index
            }

            PaymentTypes.Type.PAY_AT_STORE -> {
                val view: View = paymentFlipper.findViewById(R.id.pay_at_store)
                val index = paymentFlipper.indexOfChild(view)
                paymentFlipper.displayedChild = index

            }

            else -> {

                // Every type not matched above, including PAY_AT_STORE's neighbours and any newly
                // added type, lands here and is shown as a bank transfer with icon, desc1 and
                // desc2.
                val view = paymentFlipper.findViewById<View>(R.id.banktransfer)

                val index = paymentFlipper.indexOfChild(view)
                paymentFlipper.displayedChild = index
                val imageView: ImageView = view.findViewById(R.id.iv)
                val textViewName: TextView = view.findViewById(R.id.tv_name)
                val textViewDescription:TextView = view.findViewById(R.id.tv_description)

                Extensions.setPaymentMethodIcon(imageView, cartCheckOutDetails.paymentMethod)
                textViewName.text = cartCheckOutDetails.paymentMethod?.desc1
                textViewDescription.text = cartCheckOutDetails.paymentMethod?.desc2
            }
        }

    }

}
