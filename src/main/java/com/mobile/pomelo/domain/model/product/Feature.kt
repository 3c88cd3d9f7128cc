/*
 * Parcelable product feature as a nullable key and value pair; fabricType is skipped by both
 * Parcel and Gson, so it reads null after either round trip.
 */
package com.mobile.pomelo.domain.model.product

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Feature(
    var featureKey: String? = "",
    var values: String? = ""
) : Parcelable {
    @IgnoredOnParcel
    @Transient
    var fabricType: FEATURETYPE? = null
}
