/*
 * Parcelable product variation: an optional product id, color name and ColorsProduct, each
 * defaulting to null.
 */
package com.mobile.pomelo.kmm.data.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Variations(
    var idProduct: Int? = null,


    var colorName: String? = null,


    var colorProduct: ColorsProduct? = null,
) : Parcelable {
}
