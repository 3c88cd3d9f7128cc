/*
 * Translates a last-order payment type label into a payment-method code by exact lookup in a fixed
 * table. It returns an empty string when nothing matches.
 */
package com.mobile.pomelo.domain.mappers

class LastOrderPaymentTypeToPaymentMethodPaymentTypeMapper{
    /**
     * Several labels share one code; for example, both pick-up labels give pay_at_store. "Free
     * Order" maps to an empty string, the same result as a miss.
     */
    val paymentTypeToMethod = hashMapOf(
            "Free Order" to "",
            "Credit Card Payment (Adyen)" to "credit_card",
            "Solvilix Credit Card Transaction" to "credit_card",
            "Credit Card Payment (Veritrans)" to "credit_card",
            "Bank Transfer (Veritrans)" to "vt_bank_transfer",
            "Mandiri Bill Payment (Veritrans)" to "vt_mandiri_bill_payment",
            "BCA Bank Transfer (Veritrans)" to "vt_bca_bank_transfer",
            "Cash on delivery (COD)" to "cash_on_delivery",
            "Pay At Store" to "pay_at_store",
            "Manual Bank Transfer (BCA)" to "mt_bca_bank_transfer",
            "Manual Bank Transfer (Mandiri)" to "mt_mandiri_bank_transfer",
            "Manual Bank Transfer (BNI)" to "mt_bni_bank_transfer",
            "GoPay" to "gopay",
            "Pay At Pick Up Point" to "pay_at_store",
            "Installments by Shopback" to "hoolah"
    )

    fun map(orderDetailsPaymentType: String?): String {
        // A null or unknown label falls through to "", since the lookup matches the exact,
        // case-sensitive text.
        return paymentTypeToMethod[orderDetailsPaymentType] ?: ""
    }
}
