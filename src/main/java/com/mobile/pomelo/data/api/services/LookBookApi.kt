/*
 * Loads one lookbook's details, putting the given category id into the URL path of the GET
 * request.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.lookbook.JsonLookBookResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface LookBookApi {
    @GET("v6/lookbooks/{categoryId}")
    fun getLookBookDetails(@Path("categoryId") category_id: String): Single<JsonLookBookResponse>
}
