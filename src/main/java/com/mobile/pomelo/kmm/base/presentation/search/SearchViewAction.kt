/*
 * Lists the user actions the search screen can send. As a sealed interface, a when over it can
 * cover every case without an else branch.
 */
package com.mobile.pomelo.kmm.base.presentation.search

import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction
import com.mobile.pomelo.kmm.data.model.TopBrandEntity

sealed interface SearchViewAction {

    /**
     * Also implements InitializeViewAction, so it can be handled as an initialize action.
     */
    data class Initialize(val hint: String?) : SearchViewAction, InitializeViewAction

    object OnClickSeeAllRecentlyViewedProducts : SearchViewAction

    object OnClickClearRecentSearches : SearchViewAction

    data class SetQuery(val query: String) : SearchViewAction

    object OnClickAtoZBrand : SearchViewAction

    data class OnClickCategory(val id: Int) : SearchViewAction

    data class OnSubmitQuery(val query: String) : SearchViewAction

    data class OnClickBrand(val brand: TopBrandEntity) : SearchViewAction

    data class OnClickSearchSuggestionQueryItem(
        val state: SearchSuggestionQueryItemState,
    ) : SearchViewAction

    /**
     * Wraps a product tile list action so it is handled for the recently viewed list, not the
     * suggested one.
     */
    data class RecentlyViewedProductTileList(
        val productTileListAction: ProductTileListAction
    ) : SearchViewAction

    /**
     * Same wrapper as RecentlyViewedProductTileList, but for the suggested product list.
     */
    data class SuggestProductTileList(
        val productTileListAction: ProductTileListAction,
    ) : SearchViewAction
}
