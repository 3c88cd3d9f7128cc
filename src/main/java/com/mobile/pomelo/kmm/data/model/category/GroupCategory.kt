/*
 * Parcelable pairing of an optional product list with a mutable, nullable category, so it can be
 * passed between Android components.
 */
package com.mobile.pomelo.kmm.data.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupCategory(
    val products: List<Product>? = null,
    var category: Category? = null
) : Parcelable
