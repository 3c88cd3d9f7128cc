/*
 * Holds a category tile's id, name and image, defaulting to zero and empty strings.
 */
package com.mobile.pomelo.kmm.base.presentation.model

data class CategoryTileState(
    val id: Int = 0,
    val name: String = "",
    val image: String = ""
)
