/*
 * Parcelable stock state: quantity starts at zero but may be null, and every flag starts false.
 */
package com.mobile.pomelo.domain.mappers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Stock(
    var quantity: Int? = 0,
    var isLowStock: Boolean = false,
    var isSoldOut: Boolean = false,
    var isBackInStock: Boolean = false
) : Parcelable
