/*
 * Passes the category id and facets straight to the repository and returns its result, success or
 * error, unchanged.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.category.CategoryItemInfo
import com.mobile.pomelo.kmm.data.model.category.FilterAttributes
import com.mobile.pomelo.kmm.data.repository.CategoryRepository

/** A category's details: banner, filters, sorts, price diagram and its product count under the facets. */
class GetCategoryDetailsUsecase(private val categoryRepository: CategoryRepository) {

    /**
     * Facets map a filter key to the chosen filter values. When they are null, the repository
     * receives null.
     */
    data class RequestValues(
        val categoryId: Int,
        val facets: Map<String, List<FilterAttributes>>? = null,
    )

    suspend operator fun invoke(request: RequestValues): PmlResult<CategoryItemInfo, CommonError> =
        categoryRepository.getCategoryAttributes(request.categoryId, request.facets)
}
