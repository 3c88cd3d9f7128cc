/*
 * Turns a page request into an offset query on the category source, and fills in the customer's
 * saved sort when no order was chosen.
 */
package com.mobile.pomelo.domain.usecases.category

import com.mobile.pomelo.domain.mappers.SearchResultProductModel
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.domain.source.CategoriesDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import io.reactivex.Single

/** One page of a category's products; page 2 of 20 skips the first 40. */
class GetCategoryProductsUsecase(
    private val categoriesDataSource: CategoriesDataSource,
    private val prefs: PomeloSharedPrefRepo,
) {
    /**
     * page counts from 0 and quantity is the page size; together they give the offset.
     */
    data class RequestValues(
        val categoryId: Int,
        val page: Int = 0,
        val quantity: Int = 20,
        val filters: ProductFilters? = null,
    )

    // Without a chosen order, the customer's saved sort applies.
    operator fun invoke(requestValues: RequestValues): Single<SearchResultProductModel> {
        val filters = requestValues.filters
        /**
         * A chosen orderBy always wins. With no order and an empty saved sort, the filters pass on
         * unchanged, null included. With no order and a saved sort, empty filters are created just
         * to carry it.
         */
        val sorted = if (filters?.orderBy == null && prefs.defaultSort.isNotEmpty()) {
            (filters ?: ProductFilters()).copy(orderBy = prefs.defaultSort)
        } else filters
        /**
         * Offset is page times quantity, so page 0 starts at item 0.
         */
        return categoriesDataSource.getCategoryProducts(
            requestValues.categoryId,
            requestValues.page * requestValues.quantity,
            requestValues.quantity,
            sorted,
        )
    }
}
