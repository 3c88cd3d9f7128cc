/*
 * Fetches localized strings as a raw map parsed from JSON, with untyped values.
 */
package com.mobile.pomelo.data.api.services

import io.reactivex.Single

import retrofit2.http.GET

interface LocalizationApi {
    @GET("v6/i18n/strings")
    fun getLocalization(): Single<Map<String,Any>>
}
