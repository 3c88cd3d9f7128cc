package com.mobile.pomelo.domain.usecases.waitlist

import com.mobile.pomelo.domain.source.ProductsDataSource
import io.reactivex.Completable

/** Asks to be told when a sold-out size of a product is back. */
class AddToWaitListUsecase(private val productsDataSource: ProductsDataSource) {
    data class RequestValues(val productId: Int, val variantId: Int)

    operator fun invoke(requestValues: RequestValues): Completable =
        productsDataSource.postToWaitList(requestValues.productId.toString(), requestValues.variantId)
}
