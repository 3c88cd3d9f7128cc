/*
 * Implements ProductsDataSource by calling ProductApi and turning its responses into domain models
 * through ModelConverter. Most list endpoints share one path: the raw list goes through
 * mapToSearchResultProductModel and then getFetchListDefaultProduct inside an Rx map, so
 * conversion runs only when a response is emitted. Feed products take a separate path and are
 * converted one item at a time with mapToProduct. Only the just-for-you request reads local state,
 * taking recently viewed ids from PomeloSharedPrefRepo.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.ProductApi
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.mappers.getFetchListDefaultProduct
import com.mobile.pomelo.domain.mappers.converters.ModelConverter
import com.mobile.pomelo.domain.model.product.AddToCartRequest
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.product.VouchersListModel
import com.mobile.pomelo.domain.model.product.waitlist.WaitListRequest
import com.mobile.pomelo.domain.model.skuscanner.ScanViewModel
import com.mobile.pomelo.domain.model.skuscanner.ScanViewRequest
import com.mobile.pomelo.domain.source.ProductsDataSource
import com.mobile.pomelo.kmm.base.extension.removeConsecutiveItems
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class ProductsRepository(
    private val productApi: ProductApi,
    private val modelConverter: ModelConverter,
    private val pomeloSharedPrefRepo: PomeloSharedPrefRepo,
) : ProductsDataSource {
    override fun addProductToCart(
        productId: Int,
        addToCartRequest: AddToCartRequest,
    ): Completable {
        // The request is forwarded as is, so the Completable finishes or fails exactly as the API
        // call does.
        return productApi.addToCart(productId, addToCartRequest)
    }

    override fun fetchJustForYouProducts(): Single<List<Product>> {
        // Most recent views first, at most 36, as a comma-separated id list (null when none)
        val pIds =
            pomeloSharedPrefRepo
                .recentlyViewedItems
                .reversed()
                .takeIf {
                    // An empty history is turned into null rather than an empty string, so the API
                    // receives no ids at all.
                    it.isNotEmpty()
                }?.take(36)
                ?.removeConsecutiveItems()
                ?.joinToString(",")

        // The id string built above is the only input this request takes from the device.
        return productApi
            .getJustForYouProducts(pIds)
            .map { list ->
                modelConverter.mapToSearchResultProductModel(list).getFetchListDefaultProduct()
            }
    }

    override fun fetchPDPVoucherSection(): Single<List<VouchersListModel>> {
        return productApi
            .getPDPVoucherSection()
            .map {
                modelConverter.mapVoucherModel(it)
            }
    }

    override fun fetchPersonalizedProducts(productId: Int?): Single<List<Product>> {
        return productApi
            .getCustomRecommendations(productId)
            .map { list ->
                modelConverter.mapToSearchResultProductModel(list).getFetchListDefaultProduct()
            }
    }

    override fun fetchProduct(productId: Int): Single<ProductModel> {
        return productApi
            .getProduct(productId)
            .map {
                modelConverter.mapJsonProductModelToProductModel(it)
            }
    }

    override fun fetchRecommendedProducts(productId: Int): Single<List<Product>> {
        return productApi
            .getRecommendedProducts(productId)
            .map { list ->
                modelConverter.mapToSearchResultProductModel(list).getFetchListDefaultProduct()
            }
    }

    override fun fetchRecommendedProductsFromProductAddToBag(productId: Int): Single<Pair<List<Product>, List<Product>>> {
        // Upsells, limited to 10, fill the first slot of the pair and the recommendations fill the
        // second. The zip emits only after both calls succeed, and it fails if either call fails.
        return Singles.zip(
            getUpSells(productId, 10),
            fetchRecommendedProducts(productId),
        )
    }

    override fun getFeedProducts(feedID: String): Single<List<Product>> {
        // Each feed item is mapped on its own with mapToProduct, not through the search-result
        // conversion the other list calls use.
        return productApi.getFeedProducts(feedID).map { list ->
            list.map {
                modelConverter.mapToProduct(it)
            }
        }
    }

    override fun getProductAlternatives(
        productId: Int,
        orderBy: String?,
        showTeaser: Boolean?,
        manufacturerName: String?,
    ): Single<List<Product>> {
        // showTeaser and manufacturerName are not sent to the API. They only shape how the
        // returned list is converted.
        return productApi
            .getProductAlternatives(productId, orderBy)
            .map { list ->
                modelConverter
                    .mapToSearchResultProductModel(list, showTeaser, manufacturerName)
                    .getFetchListDefaultProduct()
            }
    }

    override fun getSimilarProducts(
        productId: Int,
        limit: Int,
    ): Single<List<Product>> {
        return productApi
            .getSimilarProducts(productId, limit)
            .map { list ->
                modelConverter
                    .mapToSearchResultProductModel(list)
                    .getFetchListDefaultProduct()
            }
    }

    override fun getUpSells(
        productId: Int,
        limit: Int?,
    ): Single<List<Product>> {
        return productApi
            .getUpSells(productId, limit)
            .map { list ->
                modelConverter.mapToSearchResultProductModel(list).getFetchListDefaultProduct()
            }
    }

    override fun postToWaitList(
        productId: String,
        productAttribute: Int,
    ): Completable {
        return productApi
            .postToWaitList(productId, WaitListRequest(attributeId = productAttribute))
    }

    override fun scan(
        sku: String,
        inputMethod: String,
    ): Single<ScanViewModel> {
        // The request is built as a domain object and converted to its JSON form before it is
        // sent. The JSON response is then converted back into a ScanViewModel.
        val scanViewRequest = ScanViewRequest(sku = sku, inputMethod = inputMethod)
        return productApi
            .scan(modelConverter.mapScanViewRequestToJsonScanViewRequest(scanViewRequest))
            .map { modelConverter.mapJsonScanViewModelToScanViewModel(it) }
    }

    companion object
}
