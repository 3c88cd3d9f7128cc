/*
 * Parcelable category record with a mutable, nullable id plus categoryDefault and categoryName
 * strings.
 */
package com.mobile.pomelo.domain.mappers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    var categoryId: Int? = null,
    var categoryDefault: String? = null,
    var categoryName: String? = null,
) : Parcelable
