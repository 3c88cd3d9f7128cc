/*
 * Parcelable list of payment methods, empty by default but still allowed to be null.
 */
package com.mobile.pomelo.domain.model.orderhistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodModel(
    val paymentMethods: List<PaymentMethod>? = listOf()
) : Parcelable
