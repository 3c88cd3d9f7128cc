/*
 * Parcelable pair of nullable main and zoomed strings.
 */
package com.mobile.pomelo.domain.model.address.skybox

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FloorMapImage(
    val main: String?,
    val zoomed: String?
) : Parcelable
