/*
 * Declares one Retrofit call for a video gallery chosen by slug, with 0 fixed in the path and a
 * caller-given result limit.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.ugc.JsonUgcGalleryResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface UgcApi {

    @GET("v6/video-gallery/0")
    fun getUgcGallery(@Query("slug") name: String, @Query("filter[limit]") limit: Int): Single<JsonUgcGalleryResponse>
}
