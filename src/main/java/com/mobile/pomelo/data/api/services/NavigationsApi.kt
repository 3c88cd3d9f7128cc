/*
 * Fetches the v7 brand and category navigation lists, both parsed as the same navigation item
 * type. Only the categories call sets a JSON header.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.brands.JsonNavigationItem

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers

interface NavigationsApi {
    @GET("v7/navigations/brands")
    fun getBrands(): Single<List<JsonNavigationItem>>

    @Headers("Content-Type:application/json")
    @GET("v7/navigations")
    fun getCategories(): Single<List<JsonNavigationItem>>
}
