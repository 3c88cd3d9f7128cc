/*
 * Loads pages of recommended products for a paging list. The key is a data class that carries the
 * request parameters and the page index. load runs the remote call on the IO dispatcher and wraps
 * the outcome in a PmlResult. On success it reports the viewed product ids to analytics and builds
 * the neighbour keys by copying the current key with the page moved by one. getRefreshKey rebuilds
 * the key of the page nearest the anchor from that page's neighbour keys.
 */
package com.mobile.pomelo.kmm.data.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.presentation.PagingKey
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.base.result.errorOrNull
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.model.product.ProductItemEntity
import com.mobile.pomelo.kmm.data.model.product.ProductListEntity
import kotlinx.coroutines.withContext

class JustforYouProductsPagingSource(
    private val productRemoteDataSource: ProductRemoteDataSource,
    private val pomeloAnalytics: PomeloAnalytics,
) : PagingSource<JustforYouProductsPagingSource.JustforYouPagingkey, ProductItemEntity>() {

    override suspend fun load(params: LoadParams<JustforYouPagingkey>): LoadResult<JustforYouPagingkey, ProductItemEntity> {

        // A missing key returns Invalid, so this source is dropped instead of guessing a starting
        // page.
        val pagingkey = params.key ?: return LoadResult.Invalid()

        return withContext<PmlResult<ProductListEntity, CommonError>>(PomeloDispatchers.IO) {
            // Any failure is mapped into a PmlResult.Error instead of being thrown
            try {
                // The offset is page times loadSize; for example, page 2 with loadSize 20 requests
                // 20 items starting at offset 40.
                PmlResult.Success(
                    productRemoteDataSource.getCustomRecommendationProducts(
                        pagingkey.productId,
                        pagingkey.productIds,
                        pagingkey.page * params.loadSize,
                        params.loadSize
                    )
                )
            } catch (e: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }.run {

            if (this is PmlResult.Success) {

                // getOrNull may still be null, and a null list becomes an empty page.
                val productListEntity = this.getOrNull()

                val products = productListEntity?.products.orEmpty()

                pomeloAnalytics.trackProductListViewed(
                    categoryId = pagingkey.categoryId.toString(),
                    categoryName = pagingkey.categoryName,
                    pageNumber = pagingkey.page,
                    productListIds = products.map { it.idProduct },
                    trackingMetadata = pagingkey.trackingMetadata,
                )

                // The first page has no previous key, and an empty page stops forward paging.
                LoadResult.Page(
                    data = products,
                    prevKey = if (pagingkey.page == 0) null else pagingkey.copy(page = pagingkey.page - 1),
                    nextKey = if (products.isNotEmpty()) pagingkey.copy(page = pagingkey.page + 1) else null
                )
            } else {
                // Paging receives an Exception wrapping the mapped cause, which may be null if no
                // error is present.
                LoadResult.Error(Exception(errorOrNull()?.cause))
            }
        }
    }

    override fun getRefreshKey(state: PagingState<JustforYouPagingkey, ProductItemEntity>): JustforYouPagingkey? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            // The previous key's page plus one, or the next key's page minus one, recovers the
            // closest page's own key; for example, a prevKey at page 3 refreshes page 4.
            closestPage?.prevKey?.let { it.copy(page = it.page + 1) }
                ?: closestPage?.nextKey?.let { it.copy(page = it.page - 1) }
        }
    }

    /**
     * Every field except page is copied unchanged into each neighbour key, and page 0 is the first
     * page.
     */
    data class JustforYouPagingkey(
        val productId: Int?,
        val productIds: List<Int>? = null,
        val trackingMetadata: TrackingMetadata? = null,
        val categoryId: Int? = null,
        val categoryName: String? = null,
        override val page: Int = 0,
    ) : PagingKey
}
