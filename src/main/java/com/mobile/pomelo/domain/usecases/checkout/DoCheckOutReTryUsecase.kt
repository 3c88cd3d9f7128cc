package com.mobile.pomelo.domain.usecases.checkout

import com.mobile.pomelo.domain.model.cart.checkout.RetryPaymentPostBodyModel
import com.mobile.pomelo.domain.model.order.CartCheckOutPostResponse
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.source.OrderDataSource

import io.reactivex.Single

/**
 * Use case for retrying the checkout for an order.
 * @param orderRepository order data source implementation to retry checkout
 */
class DoCheckOutReTryUsecase(private val orderRepository: OrderDataSource) {

    /**
     * retries the checkout for the provided [mRetryPaymentPostModel].
     * @param mRetryPaymentPostModel request body containing the order data to retry checkout 
     * @return single pair containing the CartCheckOutPostResponse and updated Order data
     */
    operator fun invoke(mRetryPaymentPostModel: RetryPaymentPostBodyModel): Single<Pair<CartCheckOutPostResponse, OrderDetailsModel>> =
            orderRepository.retryCheckOut(mRetryPaymentPostModel)
                    .flatMap { result -> orderRepository.fetchOrder(mRetryPaymentPostModel.id_order.toInt()).map { order -> result to order } }
}
