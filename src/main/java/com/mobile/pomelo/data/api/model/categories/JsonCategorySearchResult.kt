/*
 * Holds a category search result as Gson parses it: a list of categories, each with a numeric id,
 * a link_rewrite string and a name.
 */
package com.mobile.pomelo.data.api.model.categories

import com.google.gson.annotations.SerializedName

data class JsonCategorySearchResult(
    @SerializedName("categories") val categories: List<Category>
) {
    data class Category(
        @SerializedName("id_category") val idCategory: Int,
        @SerializedName("link_rewrite") val linkRewrite:String,
        @SerializedName("name") val name: String
    )
}
