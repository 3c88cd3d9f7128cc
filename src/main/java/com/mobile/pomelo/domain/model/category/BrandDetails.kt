/*
 * Parcelable brand name, description and media list whose fields default to empty and are never
 * null.
 */
package com.mobile.pomelo.domain.model.category

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandDetails(
    val name: String = "",
    val description: String = "",
    val media: List<BrandMedia> = emptyList()
) : Parcelable
