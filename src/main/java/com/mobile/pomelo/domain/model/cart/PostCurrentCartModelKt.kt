/*
 * Turns partly filled cart tokens into null when they are not worth sending.
 */
@file:JvmName("PostCurrentCartModelKt")

package com.mobile.pomelo.domain.model.cart

/**
 * Returns the same instance or null. A single null field, for example idZone, drops the whole
 * shipping token.
 */
fun PostCurrentCartModel.ShippingToken.dataToApi(): PostCurrentCartModel.ShippingToken? =
    when {
        idCarrier == null -> null
        idZone == null -> null
        shippingType == null -> null
        shippingId == null -> null
        else -> this
    }

fun PostCurrentCartModel.PaymentToken.dataToApi(): PostCurrentCartModel.PaymentToken? =
    when {
        // Unlike shipping, one non-null field is enough to keep the payment token.
        type == null && provider == null && token == null -> null
        else -> this
    }
