/*
 * Holds one shipping location read through Gson, with three snake_case JSON keys mapped onto
 * renamed properties; the companion constants are the values the type, status and reason fields
 * are checked against.
 */
package com.mobile.pomelo.domain.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingLocation(
    @SerializedName("id_shipping_location") val shippingLocationId: Int?,
    val title: String?,
    val subtitle: String?,
    val type: String?,
    val status: String?,
    @SerializedName("number_of_new_locations") val newLocationCount: Int = 0,
    @SerializedName("is_highlight") val isHighlighted: Boolean = false,
    val reason: String? = null,
    val showTTBDepositComms:Boolean = false,
){
    companion object{
        const val TYPE_ADDRESS = "NORMAL"
        const val TYPE_OFFICE = "OFFICE"
        const val TYPE_PICKUP_STORE = "PICKUP"

        const val STATUS_ACTIVE = "active"
        /**
         * Status values are lowercase while type and reason values are uppercase, so comparisons
         * must match case exactly.
         */
        const val STATUS_TEMPORARY_DISABLED = "temporary-disable"

        const val REASON_CART_LIMIT = "CART_LIMIT"
    }
}
