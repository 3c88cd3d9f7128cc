/*
 * These are the actions a product-at-store list screen can send: picking a size for a product,
 * tapping a store search prediction, or entering a search query.
 */
package com.mobile.pomelo.kmm.base.presentation.itematstorelist

import com.mobile.pomelo.kmm.base.presentation.mappers.product.StoreSearchState

sealed interface ProductAtStoreListAction {
  data class SelectedSize(val productId: Int, val size: Int) : ProductAtStoreListAction

  data class PredictionClicked(val predictionHolder: StoreSearchState.PredictionHolder) : ProductAtStoreListAction

  data class SearchQuery(val query: String) : ProductAtStoreListAction
}
