/*
 * Parcelable holder that pairs a product id with a color name and a ColorsProduct value; all three
 * fields may be null.
 */
package com.mobile.pomelo.domain.mappers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Variations (
    var idProduct: Int? = null,
    var colorName: String? = null,
    var colorProduct: ColorsProduct? = null,
): Parcelable
