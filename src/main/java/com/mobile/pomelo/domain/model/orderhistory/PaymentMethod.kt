/*
 * Parcelable payment method that can nest, since children holds further PaymentMethod values.
 */
package com.mobile.pomelo.domain.model.orderhistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The defaults give empty strings, an empty child list and both flags false.
 */
@Parcelize
data class PaymentMethod(
    val type: String? = "",
    val parentType: String? = "",
    val description1: String? = "",
    val description2: String? = "",
    val note: String? = "",
    val children: List<PaymentMethod>? = listOf(),
    val isActive: Boolean = false,
    val isSelectable: Boolean = false
) : Parcelable
