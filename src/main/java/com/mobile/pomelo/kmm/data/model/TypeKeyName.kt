package com.mobile.pomelo.kmm.data.model

/**
 * Keys use underscores only. The MOBILE_BANKING and ADYEN_MOBILE_BANKING keys are string prefixes
 * of the bank-specific typeName values in Type, such as "solvilix_mb_scb".
 */
enum class TypeKeyName(val key: String) {
    NONE("none"),
    CREDIT_CARD("credit_card"),
    SOLVILIX("solvilix"),
    ADYEN("adyen"),
    VERITRANS("veritrans"),
    CASH_ON_DELIVERY("cash_on_delivery"),
    PAY_AT_STORE("pay_at_store"),
    STORE_CREDIT("store_credit"),
    VT_BANK_TRANSFER("vt_bank_transfer"),
    VT_MANDIRI_BILL_PAYMENT("vt_mandiri_bill_payment"),
    VT_BCA_BANK_TRANSFER("vt_bca_bank_transfer"),
    VT_BNI_BANK_TRANSFER("vt_bni_bank_transfer"),
    VT_BRI_BAK_TRANSFER("vt_bri_bank_transfer"),
    MT_MANDIRI_BANK_TRANSFER("mt_mandiri_bank_transfer"),
    MT_BCA_BANK_TRANSFER("mt_bca_bank_transfer"),
    MT_BNI_BANK_TRANSFER("mt_bni_bank_transfer"),
    GOPAY("gopay"),
    HOOLAH("hoolah"),
    MOBILE_BANKING("solvilix_mb"),
    ADYEN_MOBILE_BANKING("adyen_mb"),
    PROMPT_PAY("solvilix_promptpay")
}
