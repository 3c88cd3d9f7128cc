/*
 * Runs a paged product search through the search data source and hands back its four-part result.
 * Only the product list in the second element of the Quadruple is replaced, via copy, after
 * sold-out items are filtered according to a remote config flag. The other three elements pass
 * through untouched.
 */
package com.mobile.pomelo.domain.usecases.search

import com.mobile.pomelo.data.utils.Quadruple
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.algoliaanalytics.AlgoliaAnalyticsModel
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.domain.source.PomeloSearchDataSource
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource

import io.reactivex.Single

class SearchQueryUsecase(
    private val searchRepository: PomeloSearchDataSource,
    private val remoteConfigRemoteDataSource: RemoteConfigRemoteDataSource
) {

    data class RequestValues(
        val query: String,
        val page: Int,
        val pageSize: Int,
        val filters: ProductFilters? = null
    )

    operator fun invoke(requestValues: RequestValues): Single<Quadruple<Int, List<Product>, Filters, AlgoliaAnalyticsModel>> =
        searchRepository.getSearchQueryResults(
            requestValues.query,
            requestValues.page * requestValues.pageSize,
            requestValues.pageSize,
            requestValues.filters
        ).map { quadruple ->
            // Out-of-stock products are hidden unless remote config allows showing them
            quadruple.copy(second = quadruple.second.filter { product ->
                remoteConfigRemoteDataSource.getBoolean(RemoteConfig.SHOW_OOS_SEARCH_RESULT)
                        || product.stock?.isSoldOut == false
            })
        }
}
