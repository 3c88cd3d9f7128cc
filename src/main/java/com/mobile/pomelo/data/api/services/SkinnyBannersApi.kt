/*
 * Declares one Retrofit GET call that fetches the skinny banners as an RxJava Single.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.feed.JsonSkinnyBannersResponse
import io.reactivex.Single
import retrofit2.http.GET

interface SkinnyBannersApi {

    @GET("v6/skinny-banners")
    fun getSkinnyBanners(): Single<JsonSkinnyBannersResponse>
}
