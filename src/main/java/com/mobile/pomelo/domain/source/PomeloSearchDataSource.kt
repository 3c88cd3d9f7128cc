/*
 * Declares a paged search query that emits one Quadruple holding an Int, the product list, the
 * filters and the analytics model, in that order.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.data.utils.Quadruple
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.algoliaanalytics.AlgoliaAnalyticsModel
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.filters.ProductFilters
import io.reactivex.Single

interface PomeloSearchDataSource {
    /**
     * filters may be null. Callers that destructure the result must keep the component order,
     * because the Int comes first.
     */
    fun getSearchQueryResults(
        query: String,
        skip: Int,
        limit: Int,
        filters: ProductFilters?
    ): Single<Quadruple<Int, List<Product>, Filters, AlgoliaAnalyticsModel>>
}
