/*
 * Parcelable price holder with original and discounted amounts, each as a number and formatted
 * text, plus optional teaser details.
 */
package com.mobile.pomelo.domain.mappers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Prices(
    var originalPrice: Double? = null,
    var originalPriceFormatted: String? = null,
    var discountedPrice: Double? = null,
    var discountedPriceFormatted: String? = null,
    var percentDiscount: String? = null,
    var showTeaser: Boolean = false,
    var teaserPriceFormatted: String? = null,
    var teaserPercentDiscount: String? = null
):Parcelable
