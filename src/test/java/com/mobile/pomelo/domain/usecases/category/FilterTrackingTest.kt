/*
 * Calls both invoke overloads of TrackPomeloFilterInteractionUseCase: the category one takes a
 * category id, the new and old filters, a slug and flags, and the search one takes the new and old
 * filters, a query and flags. Each tracked event lands in tracked through recordingAnalytics, so
 * the test counts and inspects what was sent. Filters added since the old set are reported
 * separately from all active filters.
 */
package com.mobile.pomelo.domain.usecases.category

import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.recordingAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test

/** The "Product List Filtered" event of the category page and search results. */
class FilterTrackingTest {
    /**
     * Gets every event the use case sends, in order, so that single() and size can check exactly
     * how many were tracked.
     */
    private val tracked = mutableListOf<PmlAnalytics.Event>()
    private val analytics = recordingAnalytics(tracked)
    private val track = TrackPomeloFilterInteractionUseCase(analytics)
    private val small = Filters.Sizes(name = "S", value = "s")
    private val medium = Filters.Sizes(name = "M", value = "m")

    @Test
    fun categoryChangeTracksTheAddedFiltersWithAllActiveOnes() {
        val before = ProductFilters(sizes = mutableSetOf(small))
        val after = ProductFilters(sizes = mutableSetOf(small, medium), brands = mutableSetOf("Pomelo"))
        // Before {S} and after {S, M} plus one brand: the added sizes are only M, while the active
        // sizes are S and M. isClick and isPomelo come out as isQuickFilter and isPmlFilterUsed.
        track(12, after, before, "tops", isDeeplink = false, isClick = true, isPomelo = true)
        val event = tracked.single() as AnalyticsEvent.ProductListFiltered
        assertEquals("Product List Filtered", event.analyticsEventName)
        assertEquals(listOf("M"), event.sizeFilter)
        assertEquals(listOf("Pomelo"), event.brandFilter)
        assertEquals(listOf("S", "M"), event.activeFilters.sizeFilter)
        assertEquals(12, event.idSiteCategory)
        assertEquals(true, event.isPmlFilterUsed)
        assertEquals(true, event.isQuickFilter)
    }

    @Test
    fun nothingAddedOrFromALinkIsNotTracked() {
        val filters = ProductFilters(sizes = mutableSetOf(small))
        // An equal copy adds nothing. The second call adds S but comes from a deep link, so it is
        // not tracked either.
        track(12, filters, filters.deepCopy(), null, isDeeplink = false, isClick = false, isPomelo = false)
        track(12, filters, ProductFilters(), null, isDeeplink = true, isClick = false, isPomelo = false)
        // On search, a sort alone is tracked as a sort; a reset is tracked though nothing is added.
        track(filters.copy(orderBy = "price"), filters, "dress", isFromQuickFilter = false, isFromSort = true, isReset = false)
        assertEquals(0, tracked.size)
        // A reset to empty filters is tracked even though nothing is added, and it carries the
        // search query.
        track(ProductFilters(), filters, "dress", isFromQuickFilter = false, isFromSort = false, isReset = true)
        assertEquals("dress", (tracked.single() as AnalyticsEvent.ProductListFiltered).query)
    }
}
