/*
 * Payment methods, each carrying the typeName string that identifies it.
 */
package com.mobile.pomelo.kmm.data.model

enum class Type(val typeName:String) {
    /**
     * These hyphenated names differ from TypeKeyName's underscored keys.
     */
    CREDIT_CARD("credit-card"),
    COD("cash-on-delivery"),
    PAS("pay-at-store"),
    FREE_ORDER("free-order"),
    VIRTUAL_BANK_TRANSFER("virtual-bank-transfer"),
    MANUAL_BANK_TRANSFER("manual-bank-transfer"),
    GOPAY("gopay"),
    HOOLAH("hoolah"),
    /**
     * These start with "solvilix_mb", the TypeKeyName.MOBILE_BANKING key.
     */
    SCB_MOBILE_BANKING("solvilix_mb_scb"),
    BB_MOBILE_BANKING("solvilix_mb_bbl"),
    KBANK_MOBILE_BANKING("solvilix_mb_kbank"),
    KTB_MOBILE_BANKING("solvilix_mb_ktb"),
    KMA_MOBILE_BANKING("solvilix_mb_bay"),
    /**
     * These start with "adyen_mb", the TypeKeyName.ADYEN_MOBILE_BANKING key.
     */
    CIMBCLICKS_MOBILE_BANKING("adyen_mb_fpx_cimbclicks"),
    HONGLEONG_MOBILE_BANKING("adyen_mb_fpx_hlb"),
    PUBLICBANK_MOBILE_BANKING("adyen_mb_fpx_pbb"),
    RHB_MOBILE_BANKING("adyen_mb_fpx_rhb"),
    MAYBANK_MOBILE_BANKING("adyen_mb_fpx_mb2u"),
    /**
     * Underscored, unlike PAS's "pay-at-store", so it equals TypeKeyName.PAY_AT_STORE.key.
     */
    PAY_AT_STORE("pay_at_store"),
    PROMPT_PAY("solvilix_promptpay")
}
