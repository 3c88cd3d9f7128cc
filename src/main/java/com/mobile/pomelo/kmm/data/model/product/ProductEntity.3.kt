package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing JSON key decodes to null, false or an empty list
 * instead of failing. An explicit null for the non-nullable isComingSoon, measurementSpec or
 * sustainable is still rejected unless the Json instance coerces input values. Variations reuse
 * this same type, so each can carry its own nested variations.
 */
@Serializable
data class ProductEntity(
    @SerialName("variations") val variations: List<ProductEntity>? = null,
    @SerialName("attributes") val attributes: List<Attribute>? = null,
    @SerialName("badge") val badge: Badge? = null,
    @SerialName("category") val category: Category? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("type") val type: String? = null,
    @SerialName("id_product") val idProduct: Int? = null,
    @SerialName("images") val images: List<String>? = null,
    @SerialName("is_back_in_stock") val isBackInStock: Boolean? = null,
    @SerialName("is_returnable") val isReturnable: Boolean? = null,
    @SerialName("is_new_size_method") val isNewSizeMethod: Boolean? = null,
    @SerialName("is_on_wishlist") val isOnWishlist: Boolean? = null,
    @SerialName("is_coming_soon") val isComingSoon: Boolean = false,
    @SerialName("coming_soon_text") val comingSoonText: String? = null,
    @SerialName("link_rewrite") val linkRewrite: String? = null,
    @SerialName("manufacturer") val manufacturer: Manufacturer? = null,
    @SerialName("ingredients") val ingredients: Ingredients? = null,
    @SerialName("video") val video: Video? = null,
    @SerialName("materials") val materials: Materials? = null,
    @SerialName("measurement_spec") val measurementSpec: List<Measurement> = emptyList(),
    @SerialName("measurement_image") val measurementImage: MeasurementImage? = null,
    @SerialName("metadata") val metadata: Metadata? = null,
    @SerialName("model") val model: Model? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("measurement_type") val measurementType: String? = null,
    @SerialName("prices") val prices: Prices? = null,
    @SerialName("cashback") val cashback: CashBack? = null,
    @SerialName("sku") val sku: String? = null,
    @SerialName("stock") val stock: Stock? = null,
    @SerialName("sustainable") val sustainable: List<String> = emptyList(),
) {
    // These properties have no SerialName, so the JSON keys must match the camelCase property
    // names exactly. isOnWaitlist is a var, and changing it after decoding also changes this data
    // class's equals and hashCode.
    @Serializable
    data class Attribute(
        val idProductAttribute: Int? = null,
        var isOnWaitlist: Boolean? = null,
        val measurements: List<Measurement>? = null,
        val measurementTypeBody: List<Measurement>? = null,
        val size: String? = null,
        val stock: Stock? = null,
        val showMeasurementUpdated: Boolean = false,
        val showNewSizeUpdated: Boolean = false,
    )
}
