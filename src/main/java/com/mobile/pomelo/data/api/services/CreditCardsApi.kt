/*
 * Retrofit calls for the shopper's saved cards: list them, save a new one from a token, mark one
 * as default and delete one. The last two find the card by its token in the path.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.creditcard.JsonCreditCard
import com.mobile.pomelo.data.api.model.creditcard.JsonCreditCardToken
import com.mobile.pomelo.data.api.model.creditcard.JsonCreditCards

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CreditCardsApi {
    @GET("v6/credit-cards")
    fun getCreditCards(): Single<JsonCreditCards>

    /**
     * Returns Completable, so no card list comes back; the list must be fetched again to see the
     * new default.
     */
    @POST("v6/credit-cards/{token}/mark-default")
    fun markAsDefault(@Path("token") token: String): Completable

    @POST("v6/credit-cards")
    fun saveCreditCard(@Body creditCardToken: JsonCreditCardToken): Single<JsonCreditCard>

    @DELETE("v6/credit-cards/{token}")
    fun deleteCreditCard(@Path("token") token: String): Completable
}
