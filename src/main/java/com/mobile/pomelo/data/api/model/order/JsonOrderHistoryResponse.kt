/*
 * Models an order history response read with Gson: a root list of orders, each holding status,
 * dates, shipping or pickup details, totals and an optional address. Each property is bound to its
 * JSON key by @SerializedName. Every constructor parameter has a default, so Kotlin also generates
 * a no-argument constructor, and keys absent from the JSON keep these defaults.
 */
package com.mobile.pomelo.data.api.model.order

import com.google.gson.annotations.SerializedName

/**
 * Root of the response. orders is an empty list when the key is absent, but an explicit JSON null
 * still makes it null, so callers must null-check it.
 */
data class JsonOrderHistoryResponse(
        @SerializedName("orders")
        var orders: List<OrderHistory>? = emptyList()
) {


    /**
     * One order entry. Most strings default to "", while pickupDate, coverImg, expiryPickupDate
     * and several flags default to null, so "missing" looks different from field to field.
     * isExtended and canAddFeedBack are non-null and default to false.
     */
    data class OrderHistory(
            @SerializedName("id_order")
            var orderId: Int? = 0,
            @SerializedName("current_status_name")
            var currentStatusName: String? = "",
            @SerializedName("current_status_code")
            var currentStatusCode: Int? = 0,
            @SerializedName("reference")
            var reference: String? = "",
            @SerializedName("order_date")
            var orderDate: String? = "",
            @SerializedName("shipping_type")
            var shippingType: String? = "",
            @SerializedName("pickup_location_type")
            var pickupLocationType: String? = "",
            @SerializedName("estimated_name")
            var estimatedName: String? = "",
            @SerializedName("estimated_date")
            var estimatedDate: String? = "",
            @SerializedName("pickup_date")
            var pickupDate: String? = null,
            @SerializedName("item_quantity")
            var itemQuantity: Int? = 0,
            @SerializedName("total_formatted")
            var totalFormatted: String? = "",
            @SerializedName("cover_img")
            var coverImg: String? = null,
            @SerializedName("is_extended")
            val isExtended: Boolean = false,
            @SerializedName("expiry_date")
            var expiryPickupDate: String? = null,
            @SerializedName("available_extension_days")
            val numberOfAvailableExtensionDays: Int? = null,
            @SerializedName("is_card_confirmed")
            val isPickupCardGuaranteed: Boolean? = null,
            @SerializedName("can_add_feedback")
            val canAddFeedBack: Boolean = false,
            @SerializedName("address")
            val address: OrderHistoryAddress? = null,
            @SerializedName("current_status_color")
            val currentStatusColor : String? =null,
            @SerializedName("in_store_mode")
            val inStoreMode : Boolean? =null,
            @SerializedName("next_date_of_order_placed")
            val nextDateOfOrderPlaced: String? = "",

                ) {

        // Nested address that holds only an optional alias. The address itself stays null when the
        // order has none.
        data class OrderHistoryAddress(
                @SerializedName("alias")
                val alias: String? = null
        )


    }


}
