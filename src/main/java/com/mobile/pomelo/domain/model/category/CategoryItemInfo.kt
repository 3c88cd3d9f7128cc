/*
 * Parcelable category details for passing in Android bundles; every property is nullable with a
 * default, so omitted fields become empty objects, zero or empty strings.
 */
package com.mobile.pomelo.domain.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only filters is var, so it can be swapped in place; brandDetails defaults to null, so isBrand()
 * is false.
 */
@Parcelize
data class CategoryItemInfo(
    val banner: Banner? = Banner(),
    var filters: Filters? = Filters(),
    val idCategory: Int? = 0,
    val linkRewrite: String? = "",
    val meta: Meta? = Meta(),
    val mobile: Mobile? = Mobile(),
    val name: String? = "",
    val description: String? = "",
    val totalProducts: Int? = 0,
    val brandDetails: BrandDetails? = null
) : Parcelable
