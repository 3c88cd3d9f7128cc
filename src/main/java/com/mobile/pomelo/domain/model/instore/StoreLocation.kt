/*
 * Parcelable store coordinates plus a minimum distance, all nullable and defaulting to null.
 */
package com.mobile.pomelo.domain.model.instore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreLocation(
    var lat: Double? = null,
    var lng: Double? = null,
    var minDistance: Long? = null,
) : Parcelable
