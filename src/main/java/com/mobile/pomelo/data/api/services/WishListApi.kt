/*
 * Declares the Retrofit endpoints for the wish list, each returned as an RxJava type: the read and
 * the add emit one parsed response, while the delete and add-to-cart only signal completion or
 * error.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.wishlist.JsonProductWishListResponse
import com.mobile.pomelo.data.api.model.wishlist.JsonWishListResponse
import com.mobile.pomelo.domain.model.wishlist.WishListAddRequest
import com.mobile.pomelo.domain.model.wishlist.WishListAddToCartRequestBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WishListApi {

    @GET("v6/wishlists")
    fun getWishList(): Single<JsonWishListResponse>

    @POST("v6/wishlists")
    fun postProductToWishList(@Body request: WishListAddRequest): Single<JsonProductWishListResponse>

    /**
     * Removes an item by product id in the path, with the type sent as a query parameter.
     */
    @DELETE("v6/wishlists/{productId}")
    fun deleteWishListItem(@Path("productId") productId: String, @Query("type")type: String): Completable

    /**
     * This call is keyed by wishlist id, not by product id.
     */
    @POST("v6/wishlists/{wishlistID}/add-to-cart")
    fun addWishListItemToCart(@Path("wishlistID") wishlistId: String, @Body body: WishListAddToCartRequestBody): Completable
}
