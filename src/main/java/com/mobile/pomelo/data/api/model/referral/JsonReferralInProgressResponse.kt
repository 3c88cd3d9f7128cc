/*
 * Gson models for the referral progress response, which holds the order counts per status and a
 * list of referred orders. Both top-level fields stay null when the JSON omits them.
 */
package com.mobile.pomelo.data.api.model.referral

import com.google.gson.annotations.SerializedName

data class JsonReferralInProgressResponse(
    @SerializedName("orders_count")
    val ordersCount: OrdersCount? = null,
    @SerializedName("orders")
    val orders:List<OrdersProgress>? = null) {

    /**
     * Each count falls back to zero when its key is absent.
     */
    data class OrdersCount(
        @SerializedName("in_progress")
        val intProgression :Int = 0,
        @SerializedName("incomplete")
        val inComplete : Int = 0,
        @SerializedName("success")
        val success : Int = 0,
    )
    /**
     * One referred order; status and date stay raw JSON strings, unparsed.
     */
    data class OrdersProgress(

        @SerializedName("id_order")
        val idOrder : Int? = null,
        @SerializedName("id_customer")
        val idCustomer : Int? = null,
        @SerializedName("customer_name")
        val nameCustomer : String? = null,
        @SerializedName("order_status")
        val orderStatus : String? = null,
        @SerializedName("order_date")
        val orderDate : String? = null ,

        )



}
