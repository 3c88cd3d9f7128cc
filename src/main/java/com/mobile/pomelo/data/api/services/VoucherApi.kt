/*
 * Declares one Retrofit call that asks whether a voucher applies to a cart total; both arguments
 * are non-null strings and always sent.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.voucher.VoucherApplicableResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface VoucherApi {

    @GET("v6/carts/voucher-eligibility")
    fun getVoucherApplicable(
        @Query("cart_total_amount") cartTotalAmount: String,
        @Query("voucher") voucher: String
    ) : Single<VoucherApplicableResponse>
}
