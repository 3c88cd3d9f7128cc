/*
 * Declares one Retrofit GET call that fetches the store credits as an RxJava Single.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.credit.JsonCreditModelResponse
import io.reactivex.Single
import retrofit2.http.GET

interface StoreCreditsApi {

    @GET("v6/store-credits")
    fun getStoreCredits(): Single<JsonCreditModelResponse>

}
