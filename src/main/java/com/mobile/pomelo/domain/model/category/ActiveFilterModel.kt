/*
 * Carries list-valued filters, an integer price range, a sort key and sustainability filters;
 * every field is nullable and defaults to null, so an unset filter stays distinct from an empty
 * list.
 */
package com.mobile.pomelo.domain.model.category

import com.google.gson.annotations.SerializedName

/**
 * Only the first six fields set explicit snake_case JSON keys for Gson; those six and sortBy are
 * var, so they can be changed in place.
 */
data class ActiveFilterModel(
    @SerializedName("category_filter")
    var categoryFilter: List<String>? = null,
    @SerializedName("brand_filter")
    var brandFilter: List<String>? = null,
    @SerializedName("color_filter")
    var colorFilter: List<String>? = null,
    @SerializedName("price_filter_max")
    var priceFilterMax: Int? = null,
    @SerializedName("price_filter_min")
    var priceFilterMin: Int? = null,
    @SerializedName("size_filter")
    var sizeFilter: List<String>? = null,
    val bodyFitFilter: List<String>? = null,
    val occassionFilter: List<String>? = null,
    val printFilter: List<String>? = null,
    val shapeFilter: List<String>? = null,
    val riseFilter: List<String>? = null,
    val neckLineFilter: List<String>? = null,
    val fabricationFilter: List<String>? = null,
    var sortBy: String? = null,
    val sustainabilityFilters: List<Filters.Sustainability>? = null
)
