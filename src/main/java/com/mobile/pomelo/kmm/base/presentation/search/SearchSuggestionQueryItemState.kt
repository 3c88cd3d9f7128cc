/*
 * Query suggestions are either a category or a brand, each with an id and a name; data-class
 * equality lets duplicates collapse in sets.
 */
package com.mobile.pomelo.kmm.base.presentation.search

sealed interface SearchSuggestionQueryItemState {
    val id: Int
    val name: String

    data class Category(
        override val id: Int,
        override val name: String,
    ) : SearchSuggestionQueryItemState

    data class Brand(
        override val id: Int,
        override val name: String,
    ) : SearchSuggestionQueryItemState
}
