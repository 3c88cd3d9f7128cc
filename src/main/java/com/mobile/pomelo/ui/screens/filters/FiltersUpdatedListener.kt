/*
 * Callback that receives the full option set, the current selection and the matching product count
 * in one call.
 */
package com.mobile.pomelo.ui.screens.filters

import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.filters.ProductFilters

interface FiltersUpdatedListener {
    fun onFiltersUpdated(
        filters: Filters,
        selected: ProductFilters,
        totalProducts: Int
    )
}
