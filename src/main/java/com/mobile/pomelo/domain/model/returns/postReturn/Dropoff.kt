/*
 * Parcelable drop-off data that nests a Cta, so Cta must stay Parcelable.
 */
package com.mobile.pomelo.domain.model.returns.postReturn

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The strings default to empty and idReturnLocation to null, and the steps list and its entries
 * may each be null.
 */
@Parcelize
data class Dropoff(
    var description: String? = "",
    var title: String? = "",
    var cta: Cta? = Cta(),
    var type: String? = "",
    var formType: String? = "",
    var isNewLocation: Boolean = false,
    var steps: List<String?>? = emptyList(),
    var dropoffLink: String? = "",
    var dropoffMap: String? = "",
    var idReturnLocation: Int? = null
) : Parcelable
