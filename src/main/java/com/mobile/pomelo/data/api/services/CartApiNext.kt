/*
 * Reads the cart badge from the v8 endpoint and is otherwise declared like CartApi.getCartBadge,
 * with include[id_cart] defaulting to true.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.domain.model.cart.CartBadge

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface CartApiNext {
    @GET("v8/carts/current/badge")
    fun getCartBadge(@Query("include[id_cart]") isCustomer:Boolean = true): Single<CartBadge>
}
