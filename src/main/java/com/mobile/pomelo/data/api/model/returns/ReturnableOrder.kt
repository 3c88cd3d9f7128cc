/*
 * Holds one returnable order, mapped from snake_case JSON keys onto nullable fields: its status
 * code, its add and delivery dates kept as raw strings, and its returnable line details.
 */
package com.mobile.pomelo.data.api.model.returns

import com.google.gson.annotations.SerializedName

data class ReturnableOrder(
    @SerializedName("id_order")
    val idOrder: Int?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("current_status_code")
    val currentStatusCode: Int?,
    @SerializedName("date_add")
    val dateAdd: String?,
    @SerializedName("delivery_date")
    val deliveryDate: String?,
    @SerializedName("contain_returned_items")
    val containReturnedItems: Boolean?,
    @SerializedName("returnable_order_details")
    val returnableOrderDetails: List<ReturnableOrderDetails>?
)
