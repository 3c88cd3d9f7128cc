/*
 * Models a serialized search response holding a list of categories, each with an integer id, a
 * link-rewrite string and a name.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchCategoriesApiResponseEntity(
    val categories: List<Category>,
) {

    /**
     * SerialName maps the snake_case keys id_category and link_rewrite to these properties, while
     * name uses its own property name as the key.
     */
    @Serializable
    data class Category(
        @SerialName("id_category")
        val idCategory: Int,
        @SerialName("link_rewrite")
        val linkRewrite: String,
        val name: String,
    )
}
