/*
 * Passes a category id straight to the category source's filter request and returns its answer as
 * the related-categories model.
 */
package com.mobile.pomelo.domain.usecases.category

import com.mobile.pomelo.domain.model.category.RelatedCategoryModel
import com.mobile.pomelo.domain.source.CategoriesDataSource
import io.reactivex.Single

/** The sub-categories shown above a category's products. */
class GetRelatedCategoriesUsecase(private val categoriesDataSource: CategoriesDataSource) {
    data class RequestValues(val categoryId: Int)

    /**
     * Nothing is mapped here, and any error from the source reaches the caller as it is.
     */
    operator fun invoke(requestValues: RequestValues): Single<RelatedCategoryModel> =
        categoriesDataSource.getCategoryFilters(requestValues.categoryId)
}
