/*
 * Fetches the credit conditions of the given type with one Retrofit GET wrapped in an RxJava
 * Single.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.conditions.JsonCreditConditionResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface ConditionsApi {
    @GET("v6/conditions")
    fun getCreditConditions(@Query("type") type: String): Single<JsonCreditConditionResponse>
}
