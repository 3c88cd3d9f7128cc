/*
 * Request body pairing an order id with the order lines and quantities being returned, serialized
 * by Gson under snake_case keys.
 */
package com.mobile.pomelo.domain.model.returns

import com.google.gson.annotations.SerializedName

data class ReturnRefundMethodRequest(
    @SerializedName("id_order")
    val idOrder: Int,
    @SerializedName("details")
    val details: List<Details>
) {
    data class Details(
        @SerializedName("id_order_detail")
        val idOrderDetail: Int,
        @SerializedName("quantity")
        val quantity: Int
    )
}
