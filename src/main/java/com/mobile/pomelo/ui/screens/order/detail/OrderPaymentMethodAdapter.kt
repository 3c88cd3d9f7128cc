/*
 * Shows an order's payment method in a ViewFlipper, switching to the child for the payment
 * strategy type and filling that child's texts and icon from the PaymentMethodDTO. It is not a
 * RecyclerView adapter: the caller wraps the flipper and calls update with a payment method. Each
 * call only changes which child is displayed and that child's views. Card types share one child
 * and the listed mobile-banking types share another, and any type not matched falls back to the
 * bank-transfer child.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.view.controllers.common.Extensions.setPaymentMethodIcon
import com.mobile.pomelo.v1.presentation.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OrderPaymentMethodAdapter(
    private val paymentFlipper: ViewFlipper
) : KoinComponent {
    val commonUtils: CommonUtilsManager by inject()
    /**
     * Each branch finds its target by id inside the flipper and selects it with indexOfChild. That
     * call matches only direct children, so each of these ids must sit on a child of the flipper
     * itself.
     */
    fun update(paymentMethodDTO: PaymentMethodDTO) {
        when (paymentMethodDTO.paymentStrategyType) {
            // Gateway card payments show the stored card's name and last four digits, with an icon
            // set by the setPaymentMethodIcon extension from the DTO.
            PaymentTypes.Type.SOLVILIX, PaymentTypes.Type.ADYEN, PaymentTypes.Type.VERITRANS -> {
                val cartvCreditCard = paymentFlipper.findViewById(R.id.cart_credit_card) as View
                paymentFlipper.displayedChild = paymentFlipper.indexOfChild(cartvCreditCard)
                // tv_name is looked up inside the card view, so it does not clash with the tv_name
                // in the bank-transfer view.
                val cartCCName = cartvCreditCard.findViewById(R.id.tv_name) as TextView
                val cartCCNum = cartvCreditCard.findViewById(R.id.tv_cc_num) as TextView
                val cartCCIcon = cartvCreditCard.findViewById(R.id.iv_cc_icon) as ImageView
                val ccName = paymentMethodDTO.name
                cartCCIcon.setPaymentMethodIcon(paymentMethodDTO)
                cartCCName.text = ccName
                cartCCNum.text = paymentMethodDTO.last4
            }

            // Cash on delivery, pay at store and PromptPay only switch to a fixed layout; nothing
            // from the DTO is written into it.
            PaymentTypes.Type.CASH_ON_DELIVERY -> {
                val COD = paymentFlipper.findViewById<View>(R.id.cash_on_delivery)
                paymentFlipper.displayedChild = paymentFlipper.indexOfChild(COD)
            }

            PaymentTypes.Type.PAY_AT_STORE -> {
                val payAtStore = paymentFlipper.findViewById<View>(R.id.pay_at_store)
                paymentFlipper.displayedChild = paymentFlipper.indexOfChild(payAtStore)
            }

            PaymentTypes.Type.PROMPTPAY -> {
                val promptPay = paymentFlipper.findViewById<View>(R.id.solvilix_prompt_pay)
                paymentFlipper.displayedChild = paymentFlipper.indexOfChild(promptPay)
            }

            PaymentTypes.Type.BB_MOBILE_BANKING, PaymentTypes.Type.KBANK_MOBILE_BANKING, PaymentTypes.Type.KTB_MOBILE_BANKING, PaymentTypes.Type.KMA_MOBILE_BANKING,
            PaymentTypes.Type.HONGLEONG_MOBILE_BANKING, PaymentTypes.Type.MAYBANK_MOBILE_BANKING,
            PaymentTypes.Type.RHB_MOBILE_BANKING, PaymentTypes.Type.PUBLICBANK_MOBILE_BANKING,
            PaymentTypes.Type.CIMB_MOBILE_BANKING, PaymentTypes.Type.SCB_MOBILE_BANKING -> {
                // All listed bank apps share one layout: desc1 supplies the bank's name, and the
                // icon comes from the DTO.
                val viewItem = paymentFlipper.findViewById(R.id.solvilix_mobile_banking) as View

                paymentFlipper.displayedChild = paymentFlipper.indexOfChild(viewItem)
                val cartCCName = viewItem.findViewById(R.id.tv_mobile_banking_name) as TextView
                cartCCName.text = paymentMethodDTO.desc1
                val cartCCIcon: ImageView =
                    viewItem.findViewById(R.id.iv_mobile_bank_icon)
                cartCCIcon.setPaymentMethodIcon(paymentMethodDTO)
            }

            else -> {
                // Fallback for any type not listed above: the bank-transfer view takes its title
                // from desc1 and its description from desc2.
                val bt = paymentFlipper.findViewById(R.id.banktransfer) as View
                paymentFlipper.displayedChild = paymentFlipper.indexOfChild(bt)
                val btTitle = bt.findViewById(R.id.tv_name) as TextView
                val btDesc = bt.findViewById(R.id.tv_description) as TextView
                btTitle.text = paymentMethodDTO.desc1
                btDesc.text = paymentMethodDTO.desc2
            }
        }
    }
}
