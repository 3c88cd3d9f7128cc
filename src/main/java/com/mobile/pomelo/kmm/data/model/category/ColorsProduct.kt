/*
 * Pairs a pattern image with a color as a mutable Parcelable value in which both fields may be
 * null.
 */
package com.mobile.pomelo.kmm.data.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorsProduct(
    var patternImage: String? = null,
    var color: String? = null
) : Parcelable
