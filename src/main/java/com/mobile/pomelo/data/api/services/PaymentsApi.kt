/*
 * Declares the Retrofit endpoints for payments: listing the methods open to an order, uploading a
 * proof of payment as a multipart form, and reading bank account details for a payment type.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.payment.JsonBankAccountResponse
import com.mobile.pomelo.data.api.model.payment.JsonPaymentMethodsResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface PaymentsApi {

    @Headers("Content-Type:application/json")
    @GET("v6/payments/methods")
    fun getPaymentMethods(
        @Query("id_order") orderId: String?,
    @Query("shipping_type") shippingType: String,
    @Query("shipping_id") shippingId: String?,
    @Query("cart_total") cartTotal: String?): Single<JsonPaymentMethodsResponse>


    @Multipart
    @POST("v6/payments/proofs")
    fun uploadPaymentProof(
        @Part orderPart: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Completable

    @GET("v6/payments/bank-account")
    fun getBankAccount(@Query("payment_type") paymentType: String?) : Single<JsonBankAccountResponse>


}
