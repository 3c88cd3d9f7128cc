/*
 * Requests one page of products for the current category, taking the category id, page number and
 * applied facets from the view model's current state. The page size is fixed at 20. Facets are
 * grouped by type into lists of name and value pairs, the same form used for the category details
 * request.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.category.SearchResultProductModel
import com.mobile.pomelo.kmm.data.model.category.FilterAttributesImpl
import com.mobile.pomelo.kmm.data.usecase.GetCategoryProductsUsecase

suspend fun CategoryViewModel.fetchProductsDeferred(): PmlResult<SearchResultProductModel, CommonError> {
    return getCategoryProductsUsecase(
        request = GetCategoryProductsUsecase.RequestValues(
            categoryId = state.value.pageState.categoryId,
            page = state.value.pageState.page,
            pageSize = 20,
            facets = state.value.appliedFacets
                .groupBy {
                    it.type
                }
                .mapValues {
                    it.value.map { facet ->
                        FilterAttributesImpl(
                            name = facet.name,
                            value = facet.value,
                        )
                    }.toMutableList()
                }.toMutableMap()
        )
    )
}
