/*
 * Models each payment option as an enum entry that pairs a key name with an optional type and an
 * optional provider. Several entries share a key name or a type, so only the combination of the
 * three values tells entries apart. A companion extension maps the mobile-banking entries to a
 * bank app's package name, checking the key name first and the type second.
 */
package com.mobile.pomelo.kmm.data.model

/**
 * Type and provider are nullable: NONE is the only entry with a null type, and six other entries
 * have a null provider.
 */
enum class PaymentTypes constructor(val typeKeyName: TypeKeyName,
                                    val type: Type?,
                                    val provider: PaymentProvider?) {
    NONE(TypeKeyName.NONE, null, null),
    /**
     * The three card entries after this one share its type and differ only by provider, so a check
     * on type alone cannot tell them apart.
     */
    CREDIT_CARD(TypeKeyName.CREDIT_CARD, Type.CREDIT_CARD, null),
    SOLVILIX(TypeKeyName.SOLVILIX, Type.CREDIT_CARD, PaymentProvider.SOLVILIX),
    ADYEN(TypeKeyName.ADYEN, Type.CREDIT_CARD, PaymentProvider.ADYEN),
    VERITRANS(TypeKeyName.VERITRANS, Type.CREDIT_CARD, PaymentProvider.VERITRANS),

    CASH_ON_DELIVERY(TypeKeyName.CASH_ON_DELIVERY, Type.COD, null),
    PAY_AT_STORE(TypeKeyName.PAY_AT_STORE, Type.PAS, null),
    STORE_CREDIT(TypeKeyName.STORE_CREDIT, Type.FREE_ORDER, null),
    /**
     * Unlike the other virtual transfer entries, this one carries the OTHER provider rather than a
     * specific bank.
     */
    VT_BANK_TRANSFER(TypeKeyName.VT_BANK_TRANSFER, Type.VIRTUAL_BANK_TRANSFER, PaymentProvider.OTHER),
    VT_MANDIRI_BILL_PAYMENT(TypeKeyName.VT_MANDIRI_BILL_PAYMENT, Type.VIRTUAL_BANK_TRANSFER, PaymentProvider.MANDIRI),
    VT_BCA_BANK_TRANSFER(TypeKeyName.VT_BCA_BANK_TRANSFER, Type.VIRTUAL_BANK_TRANSFER, PaymentProvider.BCA),
    VT_BNI_BANK_TRANFER(TypeKeyName.VT_BNI_BANK_TRANSFER, Type.VIRTUAL_BANK_TRANSFER, PaymentProvider.BNI),
    VT_BRI_BANK_TRANFER(TypeKeyName.VT_BRI_BAK_TRANSFER, Type.VIRTUAL_BANK_TRANSFER, PaymentProvider.BRI),

    /**
     * Manual transfers reuse the providers of the matching virtual entries, so only the type
     * separates, say, MT_BCA_BANK_TRANSFER from VT_BCA_BANK_TRANSFER.
     */
    MT_MANDIRI_BANK_TRANSFER(TypeKeyName.MT_MANDIRI_BANK_TRANSFER, Type.MANUAL_BANK_TRANSFER, PaymentProvider.MANDIRI),
    MT_BCA_BANK_TRANSFER(TypeKeyName.MT_BCA_BANK_TRANSFER, Type.MANUAL_BANK_TRANSFER, PaymentProvider.BCA),
    MT_BNI_BANK_TRANSFER(TypeKeyName.MT_BNI_BANK_TRANSFER, Type.MANUAL_BANK_TRANSFER, PaymentProvider.BNI),

    GOPAY(TypeKeyName.GOPAY, Type.GOPAY, null),
    HOOLAH(TypeKeyName.HOOLAH, Type.HOOLAH, null),

    /**
     * These five entries and the five below share a key name within each group, so a lookup by
     * typeKeyName matches the whole group and the type picks the bank.
     */
    SCB_MOBILE_BANKING(TypeKeyName.MOBILE_BANKING, Type.SCB_MOBILE_BANKING, PaymentProvider.SOLVILIX),
    BB_MOBILE_BANKING(TypeKeyName.MOBILE_BANKING, Type.BB_MOBILE_BANKING, PaymentProvider.SOLVILIX),
    KBANK_MOBILE_BANKING(TypeKeyName.MOBILE_BANKING, Type.KBANK_MOBILE_BANKING, PaymentProvider.SOLVILIX),
    KTB_MOBILE_BANKING(TypeKeyName.MOBILE_BANKING, Type.KTB_MOBILE_BANKING, PaymentProvider.SOLVILIX),
    KMA_MOBILE_BANKING(TypeKeyName.MOBILE_BANKING, Type.KMA_MOBILE_BANKING, PaymentProvider.SOLVILIX),
    MAYBANK_MOBILE_BANKING(TypeKeyName.ADYEN_MOBILE_BANKING, Type.MAYBANK_MOBILE_BANKING, PaymentProvider.ADYEN),
    CIMB_MOBILE_BANKING(TypeKeyName.ADYEN_MOBILE_BANKING, Type.CIMBCLICKS_MOBILE_BANKING, PaymentProvider.ADYEN),
    PUBLICBANK_MOBILE_BANKING(TypeKeyName.ADYEN_MOBILE_BANKING, Type.PUBLICBANK_MOBILE_BANKING, PaymentProvider.ADYEN),
    RHB_MOBILE_BANKING(TypeKeyName.ADYEN_MOBILE_BANKING, Type.RHB_MOBILE_BANKING, PaymentProvider.ADYEN),
    HONGLEONG_MOBILE_BANKING(TypeKeyName.ADYEN_MOBILE_BANKING, Type.HONGLEONG_MOBILE_BANKING, PaymentProvider.ADYEN),

    PROMPT_PAY(TypeKeyName.PROMPT_PAY, Type.PROMPT_PAY, PaymentProvider.SOLVILIX);

    companion object {
        /**
         * Gives the bank app's package name for a mobile-banking entry. For example,
         * SCB_MOBILE_BANKING gives "com.scb.phone". Every other entry gives null, including
         * PROMPT_PAY, which is also an Solvilix entry.
         */
        fun PaymentTypes.mobileBankingPackage(): String? {
            // Because the key name is checked first, a matching type alone is not enough; the
            // entry must belong to one of the two mobile-banking key groups.
            return if (this.typeKeyName in sequenceOf(TypeKeyName.MOBILE_BANKING, TypeKeyName.ADYEN_MOBILE_BANKING)) {
                // Each of the ten mobile-banking types has its own branch, so no current entry
                // that passes the key check reaches the else.
                when (type) {
                    Type.CIMBCLICKS_MOBILE_BANKING -> "com.cimbmalaysia"
                    Type.HONGLEONG_MOBILE_BANKING -> "my.com.hongleongconnect.mobileconnect"
                    Type.KBANK_MOBILE_BANKING -> "com.kasikorn.retail.mbanking.wap"
                    Type.KMA_MOBILE_BANKING -> "com.krungsri.kma"
                    Type.KTB_MOBILE_BANKING -> "ktbcs.netbank"
                    Type.MAYBANK_MOBILE_BANKING -> "my.com.maybank2u.m2umobile"
                    Type.PUBLICBANK_MOBILE_BANKING -> "com.engage.pbb.pbengage2my.release"
                    Type.RHB_MOBILE_BANKING -> "com.rhbgroup.rhbmobilebanking"
                    Type.SCB_MOBILE_BANKING -> "com.scb.phone"
                    Type.BB_MOBILE_BANKING -> "com.bbl.mobilebanking"
                    else -> null
                }
            } else null
        }
    }
}
