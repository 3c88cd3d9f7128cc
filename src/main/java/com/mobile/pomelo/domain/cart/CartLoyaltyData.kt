/*
 * Parcelable cart loyalty state, defaulting to disabled with no birthday triple.
 */
package com.mobile.pomelo.domain.cart

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CartLoyaltyData(
    val enabled: Boolean = false,
    val birthday: Triple<Int, Int, Int>? = null
) : Parcelable
