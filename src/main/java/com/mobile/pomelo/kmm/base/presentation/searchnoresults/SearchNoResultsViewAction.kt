/*
 * Lists the inputs the no-results search screen sends onward: its starting query, taps on a brand,
 * a category or the A-to-Z brands entry, and suggested product list actions.
 */
package com.mobile.pomelo.kmm.base.presentation.searchnoresults

import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction
import com.mobile.pomelo.kmm.data.model.TopBrandEntity

internal sealed interface SearchNoResultsViewAction {

    /**
     * Carries the query that returned no results, and also implements InitializeViewAction.
     */
    data class Initialize(val query: String) : SearchNoResultsViewAction, InitializeViewAction

    data class OnClickBrand(val brand: TopBrandEntity) : SearchNoResultsViewAction

    data class OnClickCategory(val id: Int) : SearchNoResultsViewAction

    object OnClickAtoZBrand : SearchNoResultsViewAction

    /**
     * Wraps a ProductTileListAction coming from the suggested product list.
     */
    data class SuggestProductTileList(val productTileListAction: ProductTileListAction) : SearchNoResultsViewAction
}
