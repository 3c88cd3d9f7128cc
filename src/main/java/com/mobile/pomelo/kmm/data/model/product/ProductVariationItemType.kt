/*
 * Two sealed Parcelable cases, Color and ImagePath, each wrap one string, so a when over them
 * needs no else branch.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
sealed interface ProductVariationItemType : Parcelable {
    @Parcelize
    data class Color(val value: String) : ProductVariationItemType

    @Parcelize
    data class ImagePath(val value: String) : ProductVariationItemType
}
