package com.mobile.pomelo.kmm.categories.presentation

/** The category page's sheets, named in the "filter/{type}" route. */
enum class FilterProductsScreenType {
    FILTERS,
    SORT_BY,
}
