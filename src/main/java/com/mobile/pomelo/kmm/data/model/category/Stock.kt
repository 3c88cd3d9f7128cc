/*
 * Parcelable stock state; quantity is nullable despite defaulting to zero, and all flags start
 * false.
 */
package com.mobile.pomelo.kmm.data.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Stock(
    var quantity: Int? = 0,
    var isLowStock: Boolean = false,
    var isSoldOut: Boolean = false,
    var isBackInStock: Boolean = false
) : Parcelable
