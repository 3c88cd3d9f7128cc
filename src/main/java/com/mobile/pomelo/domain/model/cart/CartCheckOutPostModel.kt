/*
 * Holds the values of a cart checkout in one immutable object, and Gson maps each property to a
 * snake_case JSON key through @SerializedName, so the Kotlin names can differ from the keys on the
 * wire.
 */
package com.mobile.pomelo.domain.model.cart

import com.google.gson.annotations.SerializedName

data class CartCheckOutPostModel(

    @SerializedName("id_shop") val shopId: Int,
    @SerializedName("id_cart") val cartId: Int,
    @SerializedName("id_address") val addressId: Int,
    @SerializedName("id_carrier") val carrierId: Int,
    @SerializedName("id_zone") val zoneId: Int,
    @SerializedName("store_credits") val storeCredits: Double,
    @SerializedName("payment_type") val paymentType: String?,
    @SerializedName("payment_token") val paymentToken: String?,
    val version: Int,
    @SerializedName("id_state") val stateId: Int,
    @SerializedName("id_pickup_location") val pickupLocationId: Int,
    @SerializedName("mobile_number") val mobileNumber: String?,
    @SerializedName("shipping_id") val shippingId: Int?,
    @SerializedName("shipping_type") val shippingType: String?,
    @SerializedName("pickup_date") val pickupDate: String?,
    @SerializedName("start_hour") val startHour: String?,
    @SerializedName("end_hour") val endHour: String?,
    @SerializedName("linking_payment_provider") val linkingPaymentProvider: String?,
    @SerializedName("is_store_credit_applied") val isStoreCreditApplied: Boolean,
    @SerializedName("return_uri") val returnUri: String?,
    @SerializedName("ttb_fee_payment_type") val ttbPaymentType: String?,
)
