/*
 * Builds the view state after a fetch that resets filters. On page 0 the list is replaced by the
 * response's products, and on later pages those products are appended to the current list. On page
 * 0 with the HOOLAH_PAYMENT remote flag on, a banner tile is inserted into the list. Loading and
 * the applied-filter flag are cleared in every case.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.model.category.CategoryItemInfo
import com.mobile.pomelo.kmm.data.model.category.SearchResultProductModel
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

class CategoryViewModelFetchProductsSetStateReset(
    val result: Pair<SearchResultProductModel, CategoryItemInfo?>,
    val viewModel: CategoryViewModel
) : (CategoryViewState) -> CategoryViewState {
    override fun invoke(oldState: CategoryViewState): CategoryViewState {
        val categoryDetails = result.second
        // The page number is read from the view model's current state, not from oldState.
        val products = if (viewModel.state.value.pageState.page > 0) {
            val oldProducts = viewModel.state.value.products
            val newProducts =
                oldProducts + viewModel.groupCategoryMapper(result.first.groupCategories.orEmpty())
            val newDistinctProducts = newProducts.distinctBy {
                it.id
            }
            newDistinctProducts
        } else {
            if (viewModel.remoteConfig.getBoolean(RemoteConfig.HOOLAH_PAYMENT)) {
                val newProducts: List<ProductTileState> =
                    viewModel.groupCategoryMapper(result.first.groupCategories.orEmpty())
                // An empty response yields null here, so no banner is added and the final orEmpty
                // gives an empty product list.
                val oldProducts = newProducts.toMutableList().ifEmpty {
                    null
                }

                // The banner tile uses id -1 and sets isHoolahBanner.
                val productTypeAdd = ProductTileState(
                    id = -1,
                    isHoolahBanner = true
                )
                // The Hoolah tile goes after at most the first 10 products
                oldProducts?.add(if (newProducts.size < 10) newProducts.size else 10, productTypeAdd)
                // distinctBy keeps the first tile for each id.
                val newDistinctProducts = oldProducts?.distinctBy {
                    it.id
                }

                newDistinctProducts
            } else {
                val newProducts: List<ProductTileState> =
                    viewModel.groupCategoryMapper(result.first.groupCategories.orEmpty())
                val newDistinctProducts = newProducts.distinctBy {
                    it.id
                }
                newDistinctProducts
            }
        }
        return oldState.copy(
            isLoading = false,
            isAppliedFilter = false,
            pageState = oldState.pageState.copy(
                canLoadMore = result.first.groupCategories?.sumOf { it.products?.size.orZero() }
                    .orZero() > 0
            ),
            categoryDetails = categoryDetails,
            products = products.orEmpty()
        )
    }
}
