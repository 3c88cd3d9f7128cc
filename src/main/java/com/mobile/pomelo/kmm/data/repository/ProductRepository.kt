/*
 * Serves product, recommendation, search, store and cart data by forwarding calls to two remote
 * data sources. Each suspend function switches to PomeloDispatchers.IO and returns
 * PmlResult.Success on success; any Throwable is passed through PmlException.mapper and wrapped in
 * CommonError inside PmlResult.Error, so callers branch on the result rather than catching. Two
 * methods build Paging 3 Pagers that take their pages from injected paging-source factories. It
 * also keeps recently viewed product ids in pref, capped at 40, and flips a StateFlow flag after
 * each addition so observers know to reload.
 */
package com.mobile.pomelo.kmm.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.model.product.AddToCartApiRequestBodyEntity
import com.mobile.pomelo.kmm.data.model.product.PostProductNotifyMeApiRequestBodyEntity
import com.mobile.pomelo.kmm.data.model.product.ProductAlternativeEntity
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.data.model.product.ProductItemEntity
import com.mobile.pomelo.kmm.data.model.product.ProductListEntity
import com.mobile.pomelo.kmm.data.model.product.RecommendationEntity
import com.mobile.pomelo.kmm.data.model.product.SearchProductApiResponseEntity
import com.mobile.pomelo.kmm.data.model.product.StoreItemEntity
import com.mobile.pomelo.kmm.data.remote.JustforYouProductsPagingSource
import com.mobile.pomelo.kmm.data.remote.ProductRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.RecommendationRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.SimilarProductsPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ProductRepository(
    private val productRemoteDataSource: ProductRemoteDataSource,
    private val recommendationRemoteDataSource: RecommendationRemoteDataSource,
    private val similarProductsPagingSource: () -> SimilarProductsPagingSource,
    private val justforYouProductsPagingSource: () -> JustforYouProductsPagingSource,
    private val pref: PomeloSharedPrefRepo,
) {
    /**
     * Holds no data of its own; only the change of value matters, and onRecentlyItemUpdate is the
     * only writer.
     */
    private val mutableRecentlyItemUpdate = MutableStateFlow(false)
    private val recentlyItemUpdate: StateFlow<Boolean> = mutableRecentlyItemUpdate.asStateFlow()

    /**
     * Exposed as a plain Flow so callers can collect it but cannot set it.
     */
    val onRecentlyItemUpdateFlow: Flow<Boolean>
        get() = recentlyItemUpdate

    // Toggles the flag so collectors are notified of a change in the recently viewed items.
    fun onRecentlyItemUpdate() = mutableRecentlyItemUpdate.update {
        // StateFlow emits only when the value differs from the current one, so flipping makes each
        // call a new value where setting true again would not. Two flips before a slow collector
        // resumes can land back on the old value and be conflated into no emission.
        !it
    }
    suspend fun getProduct(id: Int): PmlResult<ProductEntity, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            val data = productRemoteDataSource.getProduct(id)
            PmlResult.Success(data)
        } catch (t: Throwable) {
            PmlResult.Error(CommonError(PmlException.mapper(t)))
        }
    }

    suspend fun getProductVariant(productId: Int, isOrderByFirst: Boolean): PmlResult<ProductAlternativeEntity, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // Only "current_first" is ever sent; false passes null, leaving the order to the
                // data source.
                val orderBy = if(isOrderByFirst) "current_first" else null
                val data = productRemoteDataSource.getProductAlternatives(productId,orderBy)
                PmlResult.Success(data)
            } catch (t: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(t)))
            }
        }

    suspend fun getProductRecommendations(productId: Int): PmlResult<ProductListEntity, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            val data = productRemoteDataSource.getProductRecommendations(productId)
            PmlResult.Success(data)
        } catch (t: Throwable) {
            PmlResult.Error(CommonError(PmlException.mapper(t)))
        }
    }

    /**
     * limit defaults to null and is passed through as is.
     */
    suspend fun getProductUpsells(productId: Int, limit: Int? = null): PmlResult<ProductListEntity, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                val data = productRemoteDataSource.getProductUpSells(productId, limit)
                PmlResult.Success(data)
            } catch (t: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(t)))
            }
        }

    suspend fun getSimilarProducts(productId: Int, limit: Int? = null): PmlResult<ProductListEntity, CommonError> = withContext(PomeloDispatchers.IO) {
            try {
                val data = productRemoteDataSource.getSimilarProducts(productId, limit)
                PmlResult.Success(data)
            } catch (t: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(t)))
            }
        }

    /**
     * Pages of 20 with an initial load of 20, and the next page is requested when the user is 10
     * items from the end. Placeholders are off, so the list only grows as pages arrive.
     */
    fun getSimilarProductsPaginated(
        productId: Int,
        trackingMetadata: TrackingMetadata? = null,
        categoryId: Int? = null,
        categoryName: String? = null,
    ) = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 20
        ),
        initialKey = SimilarProductsPagingSource.SimilarProductsKey(productId, trackingMetadata, categoryId, categoryName),
        pagingSourceFactory = { similarProductsPagingSource() }
    )

    /**
     * A getter rather than a stored field, so every use reads the current value from pref.
     */
    private val recentlyViewedItems get() = pref.recentlyViewedItems

    fun addToRecentlyViewed(productId: Int) {
        // Copies into a mutable list because the new id must be put at index 0 before saving.
        val items = recentlyViewedItems.toMutableList()
        items.add(0, productId.toString())
        sharedPrefRepoSet(items)
        // Runs after the save so observers that reload see the new entry.
        onRecentlyItemUpdate()
    }

    // Keeps at most the 40 most recent entries.
    private fun sharedPrefRepoSet(items: List<String>) {
        // take(40) runs before toSet(), so duplicates count toward the 40 and are then collapsed.
        // If id 5 is already at index 10 and is added again, the list holds 5 at index 0 and at
        // index 10; toSet keeps the first one, leaving up to 39 distinct ids.
        pref.recentlyViewedItems = items.take(40).toSet()
    }

    suspend fun getCustomRecommendationProducts(productId: Int? = null): PmlResult<ProductListEntity, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            // Entries that do not parse as Int are dropped, and an empty result becomes null
            // rather than an empty list. For example, ["12", "abc", "7"] becomes [12, 7], which is
            // sent reversed as [7, 12].
            val recentlyViewed = recentlyViewedItems
                .mapNotNull { it.toIntOrNull() }
                .takeIf { it.isNotEmpty() }
                ?.reversed()
            // productId may be null, so the request can be based on the recently viewed ids alone.
            val data = productRemoteDataSource.getCustomRecommendationProducts(
                productId,
                recentlyViewed
            )
            PmlResult.Success(data)
        } catch (t: Throwable) {
            PmlResult.Error(CommonError(PmlException.mapper(t)))
        }
    }

    /**
     * The recently viewed ids are read once, when the Pager is built, and fixed in the initial
     * key. Products viewed afterwards are not included until a new Pager is created.
     */
    fun getCustomRecommendationPagingSource(
        productId: Int? = null,
        trackingMetadata: TrackingMetadata?,
        categoryId: Int?,
        categoryName: String?
    ) = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 20
        ),
        initialKey = JustforYouProductsPagingSource.JustforYouPagingkey(
            productId,
            recentlyViewedItems
                .mapNotNull { it.toIntOrNull() }
                .takeIf { it.isNotEmpty() }
                ?.reversed(),
            trackingMetadata = trackingMetadata,
            categoryId = categoryId, categoryName
        ),
        pagingSourceFactory = { justforYouProductsPagingSource() }
    )

    /**
     * The ids are passed as strings, matching how they are stored in pref, and only the products
     * field of the response is returned.
     */
    suspend fun getRecentlyViewedList(productIds: List<String>): PmlResult<List<ProductItemEntity>, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                val data = productRemoteDataSource.getProductsByIds(productIds)
                PmlResult.Success(data.products)
            } catch (t: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(t)))
            }
        }

    /**
     * attributeId travels in the request body and productId alongside it.
     */
    suspend fun postNotifyMe(productId: Int, attributeId: Int): PmlResult<Unit, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            productRemoteDataSource.postNotifyMe(
                productId, PostProductNotifyMeApiRequestBodyEntity(attributeId)
            )
            // Success carries Unit because only the absence of an exception is checked.
            PmlResult.Success(Unit)
        } catch (t: Throwable) {
            PmlResult.Error(CommonError(PmlException.mapper(t)))
        }
    }

    suspend fun getStores(productId: Int): PmlResult<List<StoreItemEntity>, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                val data =
                    productRemoteDataSource.getStores(productId)
                // A response with no stores becomes an empty list, so Success never carries null.
                PmlResult.Success(data.stores ?: emptyList())
            } catch (t: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(t)))
            }
        }

    suspend fun addProductToCart(productId: Int, request: AddToCartApiRequestBodyEntity): PmlResult<Unit, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // Any response body is ignored, and success means only that no exception was
                // thrown.
                productRemoteDataSource.addToCart(productId, request)
                PmlResult.Success(Unit)
            } catch (t: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(t)))
            }
        }

    suspend fun getCartRecommendations(limit: Int? = null): PmlResult<List<RecommendationEntity.Recommendation>, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                val data =
                    recommendationRemoteDataSource.getCartRecommendation(limit)
                // As with stores, a missing recommendations list becomes an empty list.
                PmlResult.Success(data.recommendations ?: emptyList())
            } catch (t: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(t)))
            }
        }

    suspend fun getRecommendationSearchProduct(): PmlResult<List<RecommendationEntity.Recommendation>, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                val data =
                    recommendationRemoteDataSource.getRecommendation()
                PmlResult.Success(data.recommendations ?: emptyList())
            } catch (t: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(t)))
            }
        }

    suspend fun getSimilarProductRecommendations(productId: Int): PmlResult<List<RecommendationEntity.Recommendation>, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                val data =
                    recommendationRemoteDataSource.getSimilarProductRecommendation(productId)
                PmlResult.Success(data.recommendations ?: emptyList())
            } catch (t: Throwable) {
                PmlResult.Error(CommonError(PmlException.mapper(t)))
            }
        }

    /**
     * Offset paging: skip is the number of results to pass over and limit is the page size. The
     * filters are nullable strings handed to the data source unchanged.
     */
    suspend fun searchProducts(
        query: String,
        skip: Int,
        limit: Int,
        orderFilter: String? = null,
        sizeFilter: String? = null,
        priceFilter: String? = null,
        colorFilter: String? = null,
        categoriesFilter: String? = null
    ): PmlResult<SearchProductApiResponseEntity, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            val data =
                productRemoteDataSource.searchProducts(
                    query,
                    skip,
                    limit,
                    orderFilter,
                    sizeFilter,
                    priceFilter,
                    colorFilter,
                    categoriesFilter
                )
            PmlResult.Success(data)
        } catch (t: Throwable) {
            PmlResult.Error(CommonError(PmlException.mapper(t)))
        }
    }

    companion object

}
