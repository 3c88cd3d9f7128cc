/*
 * Adapts an untyped mapping lambda to an RxJava Function by checking the lambda's result against
 * one of several response model types, picked by an integer code. Each cast either passes the
 * mapped value through unchanged or throws ClassCastException. Null passes every branch because
 * each target type is nullable.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.domain.model.paymentconfirm.OrderPaymentConfirmResult
import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.shipping.ShippingLocationsResponse
import com.mobile.pomelo.domain.model.wishlist.WishListPostResponseBody
import io.reactivex.functions.Function

/**
 * Applies [mapper] and casts the result to the type selected by [type].
 */
internal class ResponseMapper(private val type: Int, private val mapper: (Any) -> Any?) :
    Function<Any, Any?> {
    /**
     * Codes 0 and 2 both expect ReturnsModel, and 6 and 7 both expect OrderPaymentConfirmResult.
     * Codes 1, 4 and 5, and any other code, expect a list. The list check cannot verify element
     * types, so a List<String> passes under code 1, for example.
     */
    override fun apply(response: Any): Any? {
        return when (type) {
            0 -> {
                mapper(response) as ReturnsModel?
            }
            1 -> {
                mapper(response) as List<*>?
            }

            2 -> {
                mapper(response) as ReturnsModel?
            }

            3 -> {
                mapper(response) as ShippingLocationsResponse?
            }
            4 -> {
                mapper(response) as List<*>?
            }

            5 -> {
                mapper(response) as List<*>?
            }
            6 -> {
                mapper(response) as OrderPaymentConfirmResult?
            }
            7 -> {
                mapper(response) as OrderPaymentConfirmResult?
            }
            8 -> {
                mapper(response) as WishListPostResponseBody?
            }
            else -> {
                mapper(response) as List<*>?
            }
        }
    }
}
