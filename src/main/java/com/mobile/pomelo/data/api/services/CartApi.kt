/*
 * Retrofit interface for the current shopper's cart. It reads the badge and free gifts, applies
 * vouchers, loads the full cart and patches it. Most calls return Single or Completable, but
 * loading the cart returns an Observable.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.domain.model.cart.CartBadge
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.CartUpdate
import com.mobile.pomelo.domain.model.cart.FreeGiftDataModel
import com.mobile.pomelo.domain.model.cart.PostCartVoucherModel
import com.mobile.pomelo.domain.model.cart.PostCartVoucherResponseModel
import com.mobile.pomelo.domain.model.cart.PostCurrentCartModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface CartApi {

    /**
     * isCustomer defaults to true, so include[id_cart]=true is sent unless a caller passes false.
     */
    @GET("v6/carts/current/badge")
    fun getCartBadge(@Query("include[id_cart]") isCustomer:Boolean = true): Single<CartBadge>

    @GET("v6/carts/current/free-gifts")
    fun getFreeGift(): Single<FreeGiftDataModel>

    @POST("v6/carts/current/apply")
    fun applyVoucher(@Body model: PostCartVoucherModel): Single<PostCartVoucherResponseModel>

    /**
     * The api-timeout header is sent with the fixed medium level name. The cart view is loaded
     * with a POST whose body describes the current cart.
     */
    @Headers("api-timeout:API_TIME_OUT_LEVEL_MED")
    @POST("v6/carts/current/view")
    fun getCart(@Query("include[id_cart]") isCustomer:Boolean = true, @Body postCurrentCartModel: PostCurrentCartModel): Observable<CartDetailsModel>

    /**
     * PATCH returning Completable: only success or failure is reported, and no updated cart comes
     * back.
     */
    @PATCH("v6/carts/current")
    fun updateCart(@Body cartUpdate: CartUpdate) : Completable

}
