/*
 * Gson-mapped refund summary request: an order id and refund type, plus the order lines and
 * quantities involved.
 */
package com.mobile.pomelo.domain.model.returns.postReturn

import com.google.gson.annotations.SerializedName

data class PostRefundSalesSummaryModel(
    @SerializedName("id_order")
    val idOrder: String? = null,
    @SerializedName("refund_type")
    val refundType: String? = null,
    @SerializedName("products")
    val products: List<Products>? = null
) {
    /**
     * Each line pairs an order-detail id with a quantity; both default to 0 when omitted.
     */
    data class Products(
        @SerializedName("id_order_detail")
        val idOrderDetail: Int? = 0,
        @SerializedName("quantity")
        val quantity: Int? = 0
    )
}
