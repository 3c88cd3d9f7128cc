/*
 * Gson model of a product's manufacturer. Missing keys keep their defaults, but an explicit JSON
 * null still gives null.
 */
package com.mobile.pomelo.data.api.model.products

import com.google.gson.annotations.SerializedName

data class Manufacturer(
    @SerializedName("is_pomelo")
    val isPomelo: Boolean? = false,
    @SerializedName("id_category")
    val categoryId: Int? = null,
    @SerializedName("name")
    val name: String? = "",
)
