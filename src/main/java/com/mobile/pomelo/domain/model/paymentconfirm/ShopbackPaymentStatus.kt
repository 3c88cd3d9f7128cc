package com.mobile.pomelo.domain.model.paymentconfirm

/**
 * Payment status of a Shopback payment.
 */
enum class ShopbackPaymentStatus(val status: String) {
    /**
     * Shopback success carries the already_paid value, which OrderPaymentStatus.reduceSuccess maps
     * to success.
     */
    SUCCESS("already_paid")
}
