/*
 * Parcelable image entry with an optional video path; @Keep stops R8 from removing or renaming it.
 */
package com.mobile.pomelo.domain.model.product

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImageInfoHolder(
    var image: String,
    var videoPath: String? = null,
    var showSimilarProducts: Boolean? = false
) : Parcelable
