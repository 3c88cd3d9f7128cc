/*
 * Parcelable holder for a nullable, mutable variations list, an optional total and a color
 * position index.
 */
package com.mobile.pomelo.domain.mappers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductVariation(
    var variations: MutableList<Variations>? = null,
    val total: Int? = 0,
    var variationColorPosition: Int = 0,
) : Parcelable
