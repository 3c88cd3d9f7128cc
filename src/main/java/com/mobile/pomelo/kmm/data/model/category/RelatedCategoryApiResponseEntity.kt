/*
 * Serializable models for a category and its child categories, mapping snake_case JSON keys
 * through SerialName; a missing key decodes to its default, so null, an empty list or false.
 */
package com.mobile.pomelo.kmm.data.model.category

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RelatedCategoryApiResponseEntity(
    val children: List<Children>?= emptyList(),
    @SerialName("id_category")
    val idCategory: Int?= null,
    @SerialName("link_rewrite")
    val linkRewrite: String?= null,
    val name: String?= null,
    val selected: Boolean = false
) {
    /**
     * Unlike the parent's selected, this one is a var, so a decoded child can be marked selected
     * in place.
     */
    @Serializable
    data class Children(
        @SerialName("cover_image")
        val coverImage: String?= null,
        @SerialName("id_category")
        val idCategory: Int?= null,
        @SerialName("link_rewrite")
        val linkRewrite: String?= null,
        val name: String?= null,
        var selected: Boolean = false
    )
}
