package com.mobile.pomelo.domain.mappers

import android.os.Parcelable
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import kotlinx.parcelize.Parcelize

/**
 * A payment method as the checkout uses it: the strategy that pays with it and, for cards, the
 * card's details and token.
 */
@Parcelize
data class PaymentMethodDTO(
    var paymentStrategyType: PaymentTypes.Type? = PaymentTypes.Type.NONE,
    var parentPaymentStrategyType: PaymentTypes.Type? = PaymentTypes.Type.NONE,
    var desc1: String? = "",
    var desc2: String? = "",
    var name: String? = "",
    var creditCardNumber: String? = "",
    var rawCreditCardNumber: String? = "",
    var expiryMonth: String? = "",
    var isDefault: Boolean = false,
    var expiryYear: String? = "",
    var expiry: String? = "",
    var brand: String? = "",
    var cvv: String? = "",
    var last4: String? = "",
    var token: String? = "",
    var isCardLinking: Boolean = false,
    var isPickupCardConfirmation: Boolean = false,
) : Parcelable {
    companion object {
        val NONE = PaymentMethodDTO()
    }
}
