/*
 * Holds a navigation category with its media, nested subcategories and top brands, and derives an
 * index label from its name.
 */
package com.mobile.pomelo.domain.model.categories

import com.mobile.pomelo.domain.model.common.MediaModel

import java.util.Locale

data class NavigationCategory(
    val name: String,
    val id: Int,
    val textColor: String,
    val media: MediaModel,
    val subcategories: List<NavigationCategory> = emptyList(),
    val topBrands: List<NavigationTopBrand> = emptyList()
) {

    companion object {
        const val DEFAULT_CATEGORY_ID = -1
    }

    /**
     * Takes the first char of the name lowercased under Locale.US if it is a letter, "#" if it is
     * not, and "" for an empty name: "Tops" gives "t", "9 Days" gives "#".
     */
    val label: String
        get() = name.lowercase(Locale.US).let {
            val firstChar = it.getOrNull(0)
            return when {
                firstChar == null -> ""
                firstChar.isLetter() -> firstChar.toString()
                else -> "#"
            }
        }

}
