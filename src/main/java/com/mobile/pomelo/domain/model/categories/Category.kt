/*
 * Describes a node in a category tree decoded by Gson, where the JSON children array nests further
 * Category objects, so the depth follows the data.
 */
package com.mobile.pomelo.domain.model.categories

import com.google.gson.annotations.SerializedName

data class Category(
        @SerializedName("id_category") val id: Int?,
        val name: String? = "",
        @SerializedName("link_rewrite") val linkRewrite: String? = "",
        @SerializedName("text_color") val textColor: String? = null,
        @SerializedName("children") val subcategories: List<Category>?
)
