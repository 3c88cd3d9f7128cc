/*
 * Parcelable store record that pairs a nullable id and name with a location.
 */
package com.mobile.pomelo.domain.model.instore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Store(
    var id: Int? = null,
    var name: String? = null,
    var location: StoreLocation? = null
) : Parcelable
