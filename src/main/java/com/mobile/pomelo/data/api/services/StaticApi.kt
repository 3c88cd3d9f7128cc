/*
 * Declares a deprecated Retrofit call for the country list, so each use draws a compiler warning;
 * leaving the header argument null makes Retrofit omit Force-Language.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.countries.JsonCountryResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

@Deprecated("Use CountryRemoteDataSource")
interface StaticApi {

    @GET("v6/static/countries")
    fun getCountries(@Header("Force-Language") acceptLanguageHeader: String? = null): Single<JsonCountryResponse>

}
