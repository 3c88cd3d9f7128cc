/*
 * Declares the product operations the domain layer depends on. Reads return an RxJava Single, and
 * writes that yield no body return a Completable, so nothing runs until a caller subscribes.
 * Recommendations come from several separate methods, each with its own shape and parameters.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.product.AddToCartRequest
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.product.VouchersListModel
import com.mobile.pomelo.domain.model.skuscanner.ScanViewModel
import io.reactivex.Completable
import io.reactivex.Single

interface ProductsDataSource {
    fun addProductToCart(
        productId: Int,
        addToCartRequest: AddToCartRequest
    ): Completable

    fun fetchProduct(productId: Int): Single<ProductModel>

    fun fetchPDPVoucherSection(): Single<List<VouchersListModel>>

    /**
     * Returns two product lists together as a Pair, so both arrive in one emission.
     */
    fun fetchRecommendedProductsFromProductAddToBag(
        productId: Int
    ): Single<Pair<List<Product>, List<Product>>>

    /**
     * Unlike the other methods, this one takes the product id as a String and the attribute as an
     * Int.
     */
    fun postToWaitList(
        productId: String,
        productAttribute: Int
    ): Completable

    fun fetchRecommendedProducts(
        productId: Int
    ): Single<List<Product>>

    fun getSimilarProducts(productId: Int, limit: Int): Single<List<Product>>

    fun getUpSells(productId: Int, limit: Int? = null): Single<List<Product>>

    /**
     * All filters are optional and default to null, so a call with only productId leaves the
     * filtering to the implementation.
     */
    fun getProductAlternatives(productId: Int,orderBy: String? = null, showTeaser: Boolean? = null, manufacturerName: String? = null,): Single<List<Product>>

    fun scan(sku: String, inputMethod: String): Single<ScanViewModel>

    fun fetchPersonalizedProducts(
        productId: Int? = null
    ): Single<List<Product>>

    fun getFeedProducts(feedID: String): Single<List<Product>>

    fun fetchJustForYouProducts(): Single<List<Product>>
}
