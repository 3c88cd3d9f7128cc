/*
 * Describes one category together with its child categories, each child also carrying an optional
 * cover image; both levels have a selected flag, and Gson fills everything by key name.
 */
package com.mobile.pomelo.data.api.model.categories

import com.google.gson.annotations.SerializedName

data class JsonRelatedCategoryModel(
    @SerializedName("children") val children: List<Children>? = emptyList(),
    @SerializedName("id_category") val idCategory: Int? = null,
    @SerializedName("link_rewrite") val linkRewrite: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("selected") val selected: Boolean = false
) {
    /**
     * Only selected is a var here, so a child's selection can be changed in place after parsing
     * while its other fields stay fixed.
     */
    data class Children(
        @SerializedName("cover_image") val coverImage: String? = null,
        @SerializedName("id_category") val idCategory: Int? = null,
        @SerializedName("link_rewrite") val linkRewrite: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("selected") var selected: Boolean = false
    )
}
