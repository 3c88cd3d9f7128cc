/*
 * Parcelable pair of a brand media entry's type string and URL, both empty by default.
 */
package com.mobile.pomelo.domain.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandMedia(
    val type: String = "",
    val url: String = ""
): Parcelable
