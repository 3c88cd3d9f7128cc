/*
 * Gson wrapper around the "orders" array, which is null when the key is absent.
 */
package com.mobile.pomelo.data.api.model.returns

import com.google.gson.annotations.SerializedName

data class JsonReturnableOrderResponse(
@SerializedName("orders")
    val orders: List<ReturnableOrder>?
)
