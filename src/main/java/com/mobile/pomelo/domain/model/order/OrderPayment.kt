/*
 * Holds an order's payment details as a parcelable value and derives flags classifying the payment
 * method. The flags are computed once at construction, so later writes to the var fields leave
 * them unchanged.
 */
package com.mobile.pomelo.domain.model.order

import android.os.Parcelable
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderPayment(
    var type: String? = "",
    var typeName: String? = "",
    var virtualAccountNumber: String = "",
    var creationDate: String? = "",
    var expirationProofDate: String? = "",
    var expirationPaymentDate: String? = "",
    var status: String? = "",
    var account: OrderPaymentAccount? = OrderPaymentAccount()
) : Parcelable {

    /**
     * True only when typeName exactly equals one of these five bank keys; a null typeName gives
     * false. It is not parcelled, because the constructor recomputes it when the object is
     * rebuilt.
     */
    @IgnoredOnParcel
    val isMobileBankingPayment: Boolean =
        arrayOf(
            PaymentTypes.Type.SCB_MOBILE_BANKING.typeKeyName,
            PaymentTypes.Type.BB_MOBILE_BANKING.typeKeyName,
            PaymentTypes.Type.KTB_MOBILE_BANKING.typeKeyName,
            PaymentTypes.Type.KMA_MOBILE_BANKING.typeKeyName,
            PaymentTypes.Type.KBANK_MOBILE_BANKING.typeKeyName
        ).any { typeName == it }

    /**
     * Same exact-match test, against a second set of five bank keys.
     */
    @IgnoredOnParcel
    val isMyMobileBankingPayment: Boolean =
        arrayOf(
            PaymentTypes.Type.CIMB_MOBILE_BANKING.typeKeyName,
            PaymentTypes.Type.PUBLICBANK_MOBILE_BANKING.typeKeyName,
            PaymentTypes.Type.HONGLEONG_MOBILE_BANKING.typeKeyName,
            PaymentTypes.Type.MAYBANK_MOBILE_BANKING.typeKeyName,
            PaymentTypes.Type.RHB_MOBILE_BANKING.typeKeyName
        ).any { typeName == it }

    /**
     * Tests type rather than typeName against one fixed literal, so any difference in case or
     * spacing gives false.
     */
    val isQRPromptyPay: Boolean =
        type == "Solvilix PromptPay"
}
