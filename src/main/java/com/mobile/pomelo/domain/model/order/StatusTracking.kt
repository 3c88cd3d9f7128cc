/*
 * Parcelable order status entry; defaults allow no-argument construction, and color may be absent.
 */
package com.mobile.pomelo.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusTracking(
    val code: Int = 0,
    val date: String = "",
    val name: String = "",
    val color: String? = null
) : Parcelable
