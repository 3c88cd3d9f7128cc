package com.mobile.pomelo.kmm.categories.presentation

import android.os.Bundle
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.data.model.category.CategoryItemInfo
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.data.viewstate.SkinnyBannerViewState

/**
 * The category page: its details and filters, the products fetched so far, the applied facets and
 * the ones picked on the filter screen but not confirmed yet ([selectedFacets] holds those that
 * differ from [appliedFacets]), and the filter sections that are open.
 */
data class CategoryViewState(
    val isLoading: Boolean = false,
    val isAppliedFilter: Boolean = false,
    val pageState: PageState = PageState(),
    val categoryDetails: CategoryItemInfo? = null,
    val products: List<ProductTileState> = emptyList(),
    val selectedFacets: Set<SelectedFacet> = emptySet(),
    val appliedFacets: Set<SelectedFacet> = emptySet(),
    val expandedFacets: Map<String, Boolean> = emptyMap(),
    val optionChips: Set<SelectedFacet> = emptySet(),
    val sortButton: SelectedFacet? = null,
    val skinnyBannerViewState: SkinnyBannerViewState? = null,
    val trackingMetadata: TrackingMetadata? = null,
    val data: Bundle? = null,
    val wishlistChanges: Map<String, Boolean> = emptyMap(),
    val showNoProducts: Boolean = false,
) {
    /** The sort in force: the applied one, else the category's default. */
    val defaultSortFacet: SelectedFacet?
        get() = appliedFacets.firstOrNull { it.type == SORT } ?: sortButton

    companion object {
        const val SORT = "sort"
    }
}
