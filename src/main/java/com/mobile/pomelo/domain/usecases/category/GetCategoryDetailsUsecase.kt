package com.mobile.pomelo.domain.usecases.category

import com.mobile.pomelo.domain.model.category.CategoryItemInfo
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.domain.source.CategoriesDataSource
import io.reactivex.Single

/** A category's banner, description and the filters that its products offer under the chosen ones. */
class GetCategoryDetailsUsecase(private val categoriesDataSource: CategoriesDataSource) {
    data class RequestValues(val id: Int, val filters: ProductFilters? = null)

    operator fun invoke(requestValues: RequestValues): Single<CategoryItemInfo> =
        categoriesDataSource.getCategoryDetails(requestValues.id, requestValues.filters)
}
