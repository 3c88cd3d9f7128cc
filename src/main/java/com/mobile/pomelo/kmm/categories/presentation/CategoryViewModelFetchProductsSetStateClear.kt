/*
 * Ends a product fetch without touching the product list: loading stops, the applied-filter flag
 * resets and canLoadMore is forced false.
 */
package com.mobile.pomelo.kmm.categories.presentation

object CategoryViewModelFetchProductsSetStateClear : (CategoryViewState) -> CategoryViewState {
    override fun invoke(oldState: CategoryViewState): CategoryViewState {
        return oldState.copy(
            isLoading = false,
            isAppliedFilter = false,
            pageState = oldState.pageState.copy(
                canLoadMore = false
            )
        )
    }
}
