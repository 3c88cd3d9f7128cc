/*
 * Parcelable pair of nullable flags for showing a banner or text, both defaulting to false.
 */
package com.mobile.pomelo.domain.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Mobile(
    val shouldDisplayBanner: Boolean? = false,
    val shouldDisplayText: Boolean? = false,
) : Parcelable
