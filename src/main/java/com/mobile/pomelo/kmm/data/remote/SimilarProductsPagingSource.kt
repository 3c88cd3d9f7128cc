/*
 * Loads pages of products similar to one product for Android Paging, turning each page number into
 * an offset and size request to the remote data source on the IO dispatcher. Each successful page
 * is reported to analytics before being returned. Keys carry product, category and tracking data,
 * so neighbouring keys are copies with only the page changed.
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

class SimilarProductsPagingSource(
    private val productRemoteDataSource: ProductRemoteDataSource,
    private val pomeloAnalytics: PomeloAnalytics,
) : PagingSource<SimilarProductsPagingSource.SimilarProductsKey, ProductItemEntity>() {
    /**
     * Refresh resumes from the page nearest the anchor, rebuilt from its neighbouring keys. It is
     * null when there is no anchor or that page has no neighbouring key.
     */
    override fun getRefreshKey(state: PagingState<SimilarProductsKey, ProductItemEntity>): SimilarProductsKey? =
        state.anchorPosition?.let(state::closestPageToPosition)?.let { closest ->
            closest.prevKey?.let { it.copy(page = it.page + 1) }
                ?: closest.nextKey?.let { it.copy(page = it.page - 1) }
        }

    /**
     * A null key yields Invalid, which makes the pager rebuild the source. The offset is page
     * times loadSize: page 2 with loadSize 20 asks for 20 items starting at offset 40.
     */
    override suspend fun load(params: LoadParams<SimilarProductsKey>): LoadResult<SimilarProductsKey, ProductItemEntity> =
        params.key?.let { key ->
            val result: PmlResult<ProductListEntity, CommonError> = withContext(PomeloDispatchers.IO) {
                // Any failure is mapped to a PmlException and wrapped as an error result
                try {
                    PmlResult.Success(
                        productRemoteDataSource.getSimilarProducts(
                            key.productId,
                            key.page * params.loadSize,
                            params.loadSize
                        )
                    )
                } catch (e: Throwable) {
                    PmlResult.Error(CommonError(PmlException.mapper(e)))
                }
            }
            if (result is PmlResult.Success) {
                // A null product list is treated as empty, which also ends paging below.
                val products = result.getOrNull()?.products ?: emptyList()
                // Tracking runs only on success. A null categoryId is sent as the string "null",
                // since toString on a nullable Int gives that text.
                pomeloAnalytics.trackProductListViewed(
                    key.categoryId.toString(),
                    key.categoryName,
                    key.page,
                    products.map { it.idProduct },
                    key.trackingMetadata,
                )
                LoadResult.Page(
                    data = products,
                    prevKey = if (key.page == 0) {
                        null
                    } else {
                        key.copy(
                            page = key.page - 1
                        )
                    },
                    nextKey = if (products.isEmpty()) {
                        null
                    } else {
                        key.copy(
                            page = key.page + 1
                        )
                    }
                )
            } else {
                // The mapped cause is wrapped in a plain Exception for the pager's error state.
                LoadResult.Error(Exception(result.errorOrNull()?.cause))
            }
        } ?: run {
            LoadResult.Invalid()
        }

    /**
     * Within this source, trackingMetadata, categoryId and categoryName only feed analytics.
     * Paging starts at page 0 unless a key says otherwise.
     */
    data class SimilarProductsKey(
        val productId: Int,
        val trackingMetadata: TrackingMetadata? = null,
        val categoryId: Int? = null,
        val categoryName: String? = null,
        override val page: Int = 0,
    ) : PagingKey
}
