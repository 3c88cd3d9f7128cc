/*
 * Callback through which a chosen ProductFilters selection is handed on.
 */
package com.mobile.pomelo.ui.screens.filters

import com.mobile.pomelo.domain.model.filters.ProductFilters

interface FiltersSelectedListener {
    fun onFiltersSelected(selected: ProductFilters)
}
