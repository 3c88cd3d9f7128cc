/*
 * Parcelable recommendation: a type string, a product count, an optional category id, and product
 * and category lists.
 */
package com.mobile.pomelo.domain.mappers

import android.os.Parcelable
import com.mobile.pomelo.domain.model.recommendation.Categories
import kotlinx.parcelize.Parcelize

/**
 * Both lists default to null rather than empty.
 */
@Parcelize
data class RecommendationModel(
    val type: String = "",
    val totalProducts: Int = 0,
    val idCategory: Int? = null,
    val products: MutableList<Product>? = null,
    val categories: MutableList<Categories>? = null
) : Parcelable
