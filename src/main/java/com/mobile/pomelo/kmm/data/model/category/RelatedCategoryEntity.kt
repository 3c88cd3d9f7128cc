/*
 * Holds a category with its related child categories; the parent's selection flag is fixed at
 * construction, while each child's can be toggled.
 */
package com.mobile.pomelo.kmm.data.model.category

data class RelatedCategoryEntity(
    val children: List<Children>? = listOf(),
    val idCategory: Int? = null,
    val linkRewrite: String? = null,
    val name: String? = null,
    val selected: Boolean = false

) {
    data class Children(
        val coverImage: String? = null,
        val idCategory: Int? = null,
        val linkRewrite: String? = null,
        val name: String? = null,
        var selected: Boolean = false
    )
}
