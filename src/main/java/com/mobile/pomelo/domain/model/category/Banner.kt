/*
 * Holds nullable per-platform banner strings that default to empty and are parcelable through
 * Parcelize.
 */
package com.mobile.pomelo.domain.model.category

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Banner(
    val ios: String? = "",
    val web: String? = "",
    val webMobile: String? = "",
) : Parcelable
