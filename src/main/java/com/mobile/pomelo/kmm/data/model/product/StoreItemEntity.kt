/*
 * Holds one store location decoded from JSON with kotlinx.serialization, where each property takes
 * its snake_case key from SerialName, and the nested ProductInfo list carries stock figures for
 * products at that location.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any property without a default, idShop through lng, is missing from the JSON.
 * The nullable ones fall back to null when their keys are absent.
 */
@Serializable
data class StoreItemEntity(
    @SerialName("id_shop")
    val idShop: Int,
    @SerialName("id_ns_location")
    val idNSLocation: Int,
    @SerialName("name")
    val name: String,
    @SerialName("address")
    val address: String,
    @SerialName("latitude")
    val lat: Double,
    @SerialName("longitude")
    val lng: Double,
    @SerialName("floor_level")
    val floorLevel: String? = null,
    @SerialName("nearest_station")
    val nearestStation: String? = null,
    @SerialName("product_info")
    val productInfo: List<ProductInfo>? = null,
    @SerialName("contact_number")
    val contactNumber: String? = null,
    @SerialName("hours")
    val hours: List<String>? = null
) {
    /**
     * The key product_id_attribute decodes into itemCode. itemCode and stockAvailable must be
     * present, while badge may be omitted.
     */
    @Serializable
    data class ProductInfo(
        @SerialName("product_id_attribute")
        val itemCode: Int,
        @SerialName("stock_available")
        val stockAvailable: Int,
        @SerialName("badge")
        val badge: String? = null
    )
}
