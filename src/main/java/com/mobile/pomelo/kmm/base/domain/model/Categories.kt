/*
 * Data holder for a category's id, name, image and product count, all nullable with zero or empty
 * defaults.
 */
package com.mobile.pomelo.kmm.base.domain.model

data class Categories(
    val idCategory: Int? = 0,
    val name: String? = "",
    val image: String? = "",
    val totalProducts: Int? = 0,
)
