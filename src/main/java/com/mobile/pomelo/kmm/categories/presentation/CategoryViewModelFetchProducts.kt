/*
 * Loads a category's products and its filter details in parallel, then either stores them in the
 * view state or clears the state and shows an error. fetchProducts calls getFetchProductsResult,
 * which joins both results into one PmlResult. On success it writes the new state and then reports
 * a product-list-viewed event built from the updated state. When refreshFilters is true,
 * initializeFacetsRequestMap first rebuilds the applied facets against the newly returned filters.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.errorOrNull
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString
import com.mobile.pomelo.kmm.data.model.category.CategoryItemInfo
import com.mobile.pomelo.kmm.data.model.category.FilterAttributesImpl
import com.mobile.pomelo.kmm.data.model.category.SearchResultProductModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun CategoryViewModel.fetchProducts(refreshFilters: Boolean) {
  coroutineScope {
    // The result is either a Success holding a (products, details) pair or an Error, so exactly
    // one of the two branches below runs.
    val result = getFetchProductsResult(this@fetchProducts)
    result.getOrNull()?.let { pair ->
      if (refreshFilters) {
        // The old-facets map is computed from state.value before this setState, so it reflects the
        // facets applied before this fetch.
        setState(
          CategoryViewModelFetchProductsSetStateMerge(
            pair,
            viewModel = this@fetchProducts,
            oldFacets = initializeFacetsRequestMap(pair)
          )
        )
      } else {
        setState(CategoryViewModelFetchProductsSetStateReset(pair, this@fetchProducts))
      }
      // This reads state.value after the setState call above. The filters argument groups the
      // applied facets by type, so facets size S and size M become size -> [S, M].
      analytics.trackProductListViewed(
        categoryId = state.value.pageState.categoryId.toString(),
        categoryName = state.value.categoryDetails?.linkRewrite,
        pageNumber = state.value.pageState.page,
        productListIds = state.value.products.map { currentState -> currentState.id },
        trackingMetadata = state.value.trackingMetadata?.copy(
          refLayout = "grid"
        ),
        filters = state.value.appliedFacets
          .groupBy(
            keySelector = { it.type }, valueTransform = { it.value }
          ),
        utmCampaign = state.value.data?.getString("utm_campaign"),
        utmMedium = state.value.data?.getString("utm_medium"),
        utmSource = state.value.data?.getString("utm_source"),
        utmTerm = state.value.data?.getString("utm_term"),
        utmContent = state.value.data?.getString("utm_content"),
      )
    }
    // On failure, the state is cleared and a generic unknown-error message is shown, whatever the
    // error was.
    result.errorOrNull()?.let {
      setState(CategoryViewModelFetchProductsSetStateClear)
      setEffect(CategoryViewEffect.ShowError(PmlTextData.StringRes(pomeloString = PomeloString.ERROR_UNKNOWN)))
    }
  }
}

private suspend fun getFetchProductsResult(
  viewModel: CategoryViewModel
): PmlResult<Pair<SearchResultProductModel, CategoryItemInfo?>, CommonError> {
  return coroutineScope {
    // Both requests start at once, and coroutineScope returns only after both children finish,
    // even when the products error returns early.
    val productsResponse = async { viewModel.fetchProductsDeferred() }
    val filtersResponse = async { viewModel.fetchProductDetailDeferred() }
    // The products error takes priority: the details result is only examined once products
    // succeeded.
    when (val products = productsResponse.await()) {
      is PmlResult.Error -> PmlResult.Error(products.error)
      is PmlResult.Success -> when (val details = filtersResponse.await()) {
        is PmlResult.Error -> PmlResult.Error(details.error)
        is PmlResult.Success -> PmlResult.Success(Pair(products.value, details.value))
      }
    }
  }
}

// Keeps only the applied values that the refreshed filters still offer, then adds the default sort.
private fun CategoryViewModel.initializeFacetsRequestMap(
  result: Pair<SearchResultProductModel, CategoryItemInfo?>
): MutableMap<String, MutableList<FilterAttributesImpl>> =
  state.value.appliedFacets.groupByTo(
    mutableMapOf<String, MutableList<FilterAttributesImpl>>(),
    keySelector = { it.type },
    valueTransform = { appliedFacet ->
      FilterAttributesImpl(
        name = appliedFacet.name,
        value = appliedFacet.value,
      )
    }
  ).let { filterRequestMap ->
    result.second?.filters?.filter { filter -> filter.type != "price" }?.forEach { filter ->
      filterRequestMap[filter.type] =
        (filterRequestMap[filter.type] ?: emptyList()).filter {
          // orEmpty makes a null value match an empty one. An applied size M survives only if the
          // refreshed size filter offers M. Price facets, and types the refreshed filters don't
          // list, are kept unchanged.
          filter.data.any { sizeFilter ->
            sizeFilter.value.orEmpty() == it.value.orEmpty()
          }
        }.toMutableList()
    }
    filterRequestMap
  }.let { filterRequestMap ->
    result.first.defaultSort?.takeIf { it.isNotEmpty() }?.let {
      // A non-empty default sort replaces any sort the user had applied under the "sort" key.
      filterRequestMap["sort"] = listOf(
        FilterAttributesImpl(
          name = it,
          value = it,
        )
      ).toMutableList()
    }
    filterRequestMap
  }
