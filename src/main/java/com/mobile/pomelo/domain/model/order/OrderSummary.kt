/*
 * Parcelable order summary line that pairs a display text value with its numeric rawValue.
 */
package com.mobile.pomelo.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSummary(
    var type: String = "",
    var name: String = "",
    var value: String = "",
    var rawValue: Double = 0.0
) : Parcelable
