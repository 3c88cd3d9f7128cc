/*
 * Translates the domain payment type into the v2 PaymentTypes model, mapping each constant to
 * exactly one target constant.
 */
package com.mobile.pomelo.v2.common.data.gateway.extensions

import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes.Type
import com.mobile.pomelo.kmm.data.model.PaymentTypes

/**
 * The when is an expression with no else branch, so it must cover every Type constant. Adding a
 * constant to Type therefore breaks compilation here until a matching branch is added.
 */
internal fun Type.toPaymentTypesV2(): PaymentTypes {
    return when (this) {
        Type.NONE -> PaymentTypes.NONE
        Type.CREDIT_CARD -> PaymentTypes.CREDIT_CARD
        Type.SOLVILIX -> PaymentTypes.SOLVILIX
        Type.ADYEN -> PaymentTypes.ADYEN
        Type.VERITRANS -> PaymentTypes.VERITRANS
        Type.CASH_ON_DELIVERY -> PaymentTypes.CASH_ON_DELIVERY
        Type.PAY_AT_STORE -> PaymentTypes.PAY_AT_STORE
        Type.STORE_CREDIT -> PaymentTypes.STORE_CREDIT
        Type.VT_BANK_TRANSFER -> PaymentTypes.VT_BANK_TRANSFER
        Type.VT_MANDIRI_BILL_PAYMENT -> PaymentTypes.VT_MANDIRI_BILL_PAYMENT
        Type.VT_BCA_BANK_TRANSFER -> PaymentTypes.VT_BCA_BANK_TRANSFER
        // Source and target spellings differ on this line and the next. They also differ for
        // PROMPTPAY and PROMPT_PAY, so any matching by name across the two enums must check these
        // pairs by hand.
        Type.VT_BNI_BANK_TRANSFER -> PaymentTypes.VT_BNI_BANK_TRANFER
        Type.VT_BRI_BANK_TRANSFER -> PaymentTypes.VT_BRI_BANK_TRANFER
        Type.MT_MANDIRI_BANK_TRANSFER -> PaymentTypes.MT_MANDIRI_BANK_TRANSFER
        Type.MT_BCA_BANK_TRANSFER -> PaymentTypes.MT_BCA_BANK_TRANSFER
        Type.MT_BNI_BANK_TRANSFER -> PaymentTypes.MT_BNI_BANK_TRANSFER
        Type.SCB_MOBILE_BANKING -> PaymentTypes.SCB_MOBILE_BANKING
        Type.BB_MOBILE_BANKING -> PaymentTypes.BB_MOBILE_BANKING
        Type.KBANK_MOBILE_BANKING -> PaymentTypes.KBANK_MOBILE_BANKING
        Type.KTB_MOBILE_BANKING -> PaymentTypes.KTB_MOBILE_BANKING
        Type.KMA_MOBILE_BANKING -> PaymentTypes.KMA_MOBILE_BANKING
        Type.GOPAY -> PaymentTypes.GOPAY
        Type.HOOLAH -> PaymentTypes.HOOLAH
        Type.MAYBANK_MOBILE_BANKING -> PaymentTypes.MAYBANK_MOBILE_BANKING
        Type.CIMB_MOBILE_BANKING -> PaymentTypes.CIMB_MOBILE_BANKING
        Type.HONGLEONG_MOBILE_BANKING -> PaymentTypes.HONGLEONG_MOBILE_BANKING
        Type.PUBLICBANK_MOBILE_BANKING -> PaymentTypes.PUBLICBANK_MOBILE_BANKING
        Type.RHB_MOBILE_BANKING -> PaymentTypes.RHB_MOBILE_BANKING
        Type.PROMPTPAY -> PaymentTypes.PROMPT_PAY
    }
}
