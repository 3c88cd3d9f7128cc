package com.mobile.pomelo.domain.usecases.category

import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent

/**
 * Tracks "Product List Filtered" when a filter change on a category page or on search results
 * adds filters (or, on search, resets them): the newly added filters, with all active ones.
 */
class TrackPomeloFilterInteractionUseCase(private val analytics: PmlAnalytics) {

    /** A change on a category page; isDeeplink marks filters that came with a link. */
    operator fun invoke(
        categoryId: Int,
        currentFilters: ProductFilters,
        previousFilters: ProductFilters,
        categoryName: String?,
        isDeeplink: Boolean,
        isClick: Boolean,
        isPomelo: Boolean
    ) {
        val added = previousFilters.diff(currentFilters)
        if (isDeeplink || added.isEmpty()) return
        analytics.track(event(added, currentFilters, categoryId, categoryName, null, isClick, isPomelo))
    }

    /** A change on search results; a sort alone is tracked as a sort, not here. */
    operator fun invoke(
        filters: ProductFilters,
        appliedFilters: ProductFilters,
        searchQuery: String?,
        isFromQuickFilter: Boolean,
        isFromSort: Boolean,
        isReset: Boolean
    ) {
        val added = appliedFilters.diff(filters)
        if (!isReset && (isFromSort || added.isEmpty())) return
        analytics.track(
            event(added, filters, null, null, searchQuery, isFromQuickFilter, "Pomelo" in added.brands)
        )
    }

    private fun ProductFilters.isEmpty() = count() == 0 && categories.isEmpty() && sustainabilityList.isEmpty()

    private fun event(
        added: ProductFilters,
        active: ProductFilters,
        categoryId: Int?,
        categoryName: String?,
        query: String?,
        isQuickFilter: Boolean,
        isPomelo: Boolean
    ) = AnalyticsEvent.ProductListFiltered(
        idSiteCategory = categoryId,
        siteCategoryName = categoryName,
        query = query,
        activeFilters = AnalyticsEvent.ProductListFiltered.ActiveFilters0(
            sizeFilter = active.sizes.mapNotNull { it.name },
            colorFilter = active.colors.mapNotNull { it.name },
            priceFilterMin = active.prices?.first?.toDouble(),
            priceFilterMax = active.prices?.second?.toDouble(),
            categoryFilter = active.categories.map { it.toString() } + active.searchCategories,
            sustainability = active.sustainabilityList.map { it.value },
            brandFilter = active.brands.toList()
        ),
        priceFilterMin = added.prices?.first?.toDouble(),
        priceFilterMax = added.prices?.second?.toDouble(),
        sizeFilter = added.sizes.mapNotNull { it.name },
        colorFilter = added.colors.mapNotNull { it.name },
        categoryFilter = added.categories.map { it.toString() } + added.searchCategories,
        brandFilter = added.brands.toList(),
        isQuickFilter = isQuickFilter,
        isPmlFilterUsed = isPomelo
    )
}
