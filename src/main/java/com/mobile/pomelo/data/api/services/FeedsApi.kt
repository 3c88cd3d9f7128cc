/*
 * Fetches the v7 feed list; a null product id string leaves out the product_ids filter.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.feed.JsonFeed

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface FeedsApi {
    @GET("v7/feeds")
    fun getFeeds(@Query("product_ids") productIds:String?): Single<List<JsonFeed>>
}
