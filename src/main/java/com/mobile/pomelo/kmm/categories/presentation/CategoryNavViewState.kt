/*
 * Immutable state for a category navigation screen; its computed properties derive which list
 * items and controls appear from hasParent, switching between root and child layouts.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.kmm.data.viewstate.SkinnyBannerViewState

data class CategoryNavViewState(
    val idCategory: Long = -1L,
    val title: String = "",
    val type: String = "",
    val filter: String = "",
    val isLoading: Boolean = false,
    val topTierBanner: CategoryNavViewStateItem.ImageBannerItemNav? = null,
    val navigationItems: List<CategoryNavViewStateItem.NavigationCategoryItemNavViewState> = emptyList(),
    val isError: Boolean = false,
    val hasParent: Boolean = false,
    val uniqueIdentifier: String = "",
    val skinnyBannerState: SkinnyBannerViewState? = null,
) {
    /**
     * The banner leads only on a root screen and only when non-null, so a root with a banner and
     * three items gives four.
     */
    val viewItems: List<CategoryNavViewStateItem>
        get() = listOfNotNull(topTierBanner.takeIf { hasParent.not() }) + navigationItems

    /**
     * Index just past viewItems.
     */
    val bottomListStartIndex: Int
        get() = viewItems.size

    val showFloatingIcon: Boolean
        get() = false

    val showArrowBack: Boolean
        get() = hasParent

    val showSearchBar: Boolean
        get() = hasParent.not()
}
