package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.paymentconfirm.JsonSolvilixPaymentConfirmResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface WebhookPaymentApi {

    /**
     * Both webhook status calls parse into JsonSolvilixPaymentConfirmResponse, so callers read either
     * result the same way.
     */
    @GET("v6/webhooks/hoolah")
    fun getHoolahPaymentStatus(@Query("id_order") idOrder: String): Single<JsonSolvilixPaymentConfirmResponse>

    @GET("v6/webhooks/solvilix")
    fun getSolvilixPaymentStatus(@Query("id_order") idOrder: String): Single<JsonSolvilixPaymentConfirmResponse>
}
