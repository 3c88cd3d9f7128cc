/*
 * Pages through the credit history. The defaults fetch the first 20 cashback entries with skip 0,
 * and skip 20 gives the next page.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.credit.JsonCreditLogResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface CreditsApi {
    @GET("v6/credits/history")
    fun getCreditLogs(
            @Query("skip") skip: Int = 0,
            @Query("limit") limit: Int = 20,
            @Query("credit_type") creditType: String = "cashback"
    ): Single<JsonCreditLogResponse>
}
