/*
 * Gets the category details for the current category. Only page 0 calls the use case, passing the
 * applied facets grouped by type. Later pages reuse the details already held in state, wrapped as
 * a success without making a request.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.category.CategoryItemInfo
import com.mobile.pomelo.kmm.data.model.category.FilterAttributesImpl
import com.mobile.pomelo.kmm.data.usecase.GetCategoryDetailsUsecase

suspend fun CategoryViewModel.fetchProductDetailDeferred(): PmlResult<CategoryItemInfo?, CommonError> {
    return if (state.value.pageState.page != 0) {
        PmlResult.Success(state.value.categoryDetails)
    } else {
        getCategoryDetailsUsecase(
            request = GetCategoryDetailsUsecase.RequestValues(
                categoryId = state.value.pageState.categoryId,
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
}
