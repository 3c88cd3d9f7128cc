/*
 * Search result holding non-null category id, link rewrite and name entries, not Parcelable.
 */
package com.mobile.pomelo.domain.model.category

data class CategorySearchResult(
    val categories: List<Category>
) {
    data class Category(
        val idCategory: Int,
        val linkRewrite: String,
        val name: String
    )
}
