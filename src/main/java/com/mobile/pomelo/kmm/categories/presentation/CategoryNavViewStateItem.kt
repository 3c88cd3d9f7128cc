package com.mobile.pomelo.kmm.categories.presentation

/**
 * The rows of the category tree screen: the top-tier banner, the navigation categories and the
 * bottom list (a section title and its items).
 */
sealed interface CategoryNavViewStateItem {

    data class ImageBannerItemNav(
        val text: String = "",
        val imageUrl: String = "",
        val cta: String = "",
        val link: String = "",
    ) : CategoryNavViewStateItem

    data class NavigationCategoryItemNavViewState(
        val id: Long,
        val title: String,
        val uniqueIdentifier: String,
        val filter: String,
        val hasChildren: Boolean = false,
        val showAsBanner: Boolean = false,
        val imageUrl: String = "",
        val textColor: String? = null,
    ) : CategoryNavViewStateItem

    data class BottomListSectionTitle(val title: String) : CategoryNavViewStateItem

    data class BottomListItemNav(val name: String, val imageUrl: String) : CategoryNavViewStateItem
}
