/*
 * Holds one payment method's card details, default flag and strategy types as an immutable value
 * that Android can pass between components through a Parcel.
 */
package com.mobile.pomelo.kmm.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; each string defaults to
 * empty but still accepts null.
 */
@Parcelize
data class PaymentMethod(
    val desc1: String? = "",
    val desc2: String? = "",
    val name: String? = "",
    val creditCardNumber: String? = "",
    val rawCreditCardNumber: String? = "",
    val expiryMonth: String? = "",
    val isDefault: Boolean = false,
    val expiryYear: String? = "",
    val expiry: String? = "",
    val brand: String? = "",
    val cvv: String? = "",
    val last4: String? = "",
    val token: String? = "",
    val isCardLinking: Boolean = false,
    val paymentStrategyType: PaymentTypes = PaymentTypes.NONE,
    val parentStrategyType: PaymentTypes = PaymentTypes.NONE,
) : Parcelable
