/*
 * Parcelable holder of product variations, their total and a selected color position.
 */
package com.mobile.pomelo.kmm.data.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductVariation(
    var variations: List<Variations>? = null,
    val total: Int? = 0,
    var variationColorPosition: Int = 0
) : Parcelable
