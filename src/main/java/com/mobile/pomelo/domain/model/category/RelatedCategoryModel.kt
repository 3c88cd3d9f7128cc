/*
 * Describes a category with its nested child categories, link rewrite, name and a read-only
 * selection flag.
 */
package com.mobile.pomelo.domain.model.category

data class RelatedCategoryModel(
    val children: List<Children>? = emptyList(),
    val idCategory: Int? = null,
    val linkRewrite: String? = null,
    val name: String? = null,
    val selected: Boolean = false,
) {
    /**
     * Unlike the parent's, selected here is a var, so a child can be toggled without copying it.
     */
    data class Children(
        val coverImage: String? = null,
        val idCategory: Int? = null,
        val linkRewrite: String? = null,
        val name: String? = null,
        var selected: Boolean = false,
    )
}
