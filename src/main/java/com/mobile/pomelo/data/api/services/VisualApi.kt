/*
 * Declares one Retrofit call that fetches a screen's visual; every query argument defaults to
 * null, and Retrofit omits each null one from the URL.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.domain.model.visual.ScreenVisual
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface VisualApi {

    @GET("v6/visual-screen")
    fun getVisual(
        @Query("screen_type") screenType: String? = null,
        @Query("screen_name") screenName: String? = null,
        @Query("resolution") imageOrientation: String? = null
    ): Single<ScreenVisual>
}
