/*
 * Parcelable holder for mutable, nullable image strings for the cover, flatlay and hover variants.
 */
package com.mobile.pomelo.kmm.data.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    var cover: String? = null,
    var flatlay: String? = null,
    var hover: String? = null
) : Parcelable
