/*
 * Lists the checkout payment options. Each enum entry ties a key name to a backend type string, an
 * optional provider and the id of the cart view it uses. Extension helpers map entries to bank
 * icons and method types, and a lookup turns a key name back into an entry.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import androidx.annotation.IdRes

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.resources.R

@ExcludeFromJacocoGeneratedReport
object PaymentTypes {

    /**
     * Each entry has its own typeKeyName, which is what findByKeyTypeName matches on. The type
     * value groups entries: four entries share "credit-card" and differ only by provider, which is
     * null for the plain CREDIT_CARD entry.
     */
    @Suppress("MaxLineLength")
    enum class Type(
        val typeKeyName: String,
        val type: String?,
        val provider: String?,
        @IdRes val layout: Int
    ) {
        /**
         * NONE, CREDIT_CARD and every mobile banking or PromptPay entry pass -1 rather than a view
         * id.
         */
        NONE("none", null, null, -1),
        CREDIT_CARD("credit_card", "credit-card", null, -1),
        SOLVILIX("solvilix", "credit-card", "solvilix", R.id.cart_credit_card),
        ADYEN("adyen", "credit-card", "adyen", R.id.cart_credit_card),
        VERITRANS("veritrans", "credit-card", "veritrans", R.id.cart_credit_card),
        CASH_ON_DELIVERY("cash_on_delivery", "cash-on-delivery", null, R.id.cash_on_delivery),
        PAY_AT_STORE("pay_at_store", "pay-at-store", null, R.id.pay_at_store),
        STORE_CREDIT("store_credit", "free-order", null, R.id.store_credit_container),
        VT_BANK_TRANSFER("vt_bank_transfer", "virtual-bank-transfer", "other", R.id.banktransfer),
        VT_MANDIRI_BILL_PAYMENT("vt_mandiri_bill_payment", "virtual-bank-transfer", "mandiri", R.id.banktransfer),
        VT_BCA_BANK_TRANSFER("vt_bca_bank_transfer", "virtual-bank-transfer", "bca", R.id.banktransfer),
        VT_BNI_BANK_TRANSFER("vt_bni_bank_transfer", "virtual-bank-transfer", "bni", R.id.banktransfer),
        VT_BRI_BANK_TRANSFER("vt_bri_bank_transfer", "virtual-bank-transfer", "bri", R.id.banktransfer),
        MT_MANDIRI_BANK_TRANSFER("mt_mandiri_bank_transfer", "manual-bank-transfer", "mandiri", R.id.banktransfer),
        MT_BCA_BANK_TRANSFER("mt_bca_bank_transfer", "manual-bank-transfer", "bca", R.id.banktransfer),
        MT_BNI_BANK_TRANSFER("mt_bni_bank_transfer", "manual-bank-transfer", "bni", R.id.banktransfer),
        GOPAY("gopay", "gopay", null, R.id.banktransfer),
        HOOLAH("hoolah", "hoolah", null, R.id.hoolah),
        SCB_MOBILE_BANKING("solvilix_mb_scb", "solvilix_mb", "solvilix", -1),
        BB_MOBILE_BANKING("solvilix_mb_bbl", "solvilix_mb", "solvilix", -1),
        KBANK_MOBILE_BANKING("solvilix_mb_kbank", "solvilix_mb", "solvilix", -1),
        KTB_MOBILE_BANKING("solvilix_mb_ktb", "solvilix_mb", "solvilix", -1),
        KMA_MOBILE_BANKING("solvilix_mb_bay", "solvilix_mb", "solvilix", -1),
        MAYBANK_MOBILE_BANKING("adyen_mb_fpx_mb2u", "adyen_mb", "adyen", -1),
        CIMB_MOBILE_BANKING("adyen_mb_fpx_cimbclicks", "adyen_mb", "adyen", -1),
        PUBLICBANK_MOBILE_BANKING("adyen_mb_fpx_pbb", "adyen_mb", "adyen", -1),
        RHB_MOBILE_BANKING("adyen_mb_fpx_rhb", "adyen_mb", "adyen", -1),
        HONGLEONG_MOBILE_BANKING("adyen_mb_fpx_hlb", "adyen_mb", "adyen", -1),
        PROMPTPAY("solvilix_promptpay", "solvilix_promptpay", "solvilix", -1),
    }

    /**
     * Only nine mobile banking entries have an icon. KTB_MOBILE_BANKING, PROMPTPAY and every other
     * entry fall through to -1, so callers must handle that value.
     */
    @Suppress("MaxLineLength", "CyclomaticComplexMethod")
    fun Type.bankIcon() = when (this) {
        Type.SCB_MOBILE_BANKING -> R.drawable.icon_scb
        Type.BB_MOBILE_BANKING -> R.drawable.icon_bbl
        Type.KBANK_MOBILE_BANKING -> R.drawable.icon_kbank
        Type.KMA_MOBILE_BANKING -> R.drawable.icon_krunsri
        Type.MAYBANK_MOBILE_BANKING -> R.drawable.icon_my_maybank
        Type.HONGLEONG_MOBILE_BANKING -> R.drawable.icon_my_hongleong
        Type.CIMB_MOBILE_BANKING -> R.drawable.icon_my_cimbclicks
        Type.PUBLICBANK_MOBILE_BANKING -> R.drawable.icon_my_publicbank
        Type.RHB_MOBILE_BANKING -> R.drawable.icon_my_rhb
        else -> -1
    }

    /**
     * The three gateway card entries collapse to "credit_card", which matches CREDIT_CARD's own
     * key. So ADYEN gives "credit_card" while GOPAY keeps "gopay".
     */
    fun Type.getMethodType() = when (this) {
        Type.SOLVILIX -> "credit_card"
        Type.ADYEN -> "credit_card"
        Type.VERITRANS -> "credit_card"
        else -> typeKeyName
    }

    /**
     * Searches all entries in order; an unknown key yields NONE rather than null, so callers never
     * receive null.
     */
    fun findByKeyTypeName(keyTypeName: String) = Type.values().find { type -> type.typeKeyName == keyTypeName
    } ?: Type.NONE
}
