package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial names must match the server's keys exactly, including the "comming" spelling, even where
 * property names differ. Defaults apply only when a key is missing. A key sent as null still
 * yields null in the nullable fields, so callers must null-check them. isComingSoon,
 * measurementSpec and sustainable are non-null, so a null there fails decoding unless the Json
 * instance coerces input values.
 */
@Serializable
data class ProductEntity(
    @SerialName("variations") var variations: List<Variations>? = emptyList(),
    @SerialName("attributes") val attributes: List<Attribute>? = emptyList(),
    @SerialName("badge") val badge: Badge? = Badge(),
    @SerialName("category") val category: Category? = Category(),
    @SerialName("description") val description: String? = "",
    @SerialName("type") val type: String? = "",
    @SerialName("id_product") val idProduct: Int? = 0,
    @SerialName("images") val images: List<Image>? = emptyList(),
    @SerialName("is_back_in_stock") val isBackInStock: Boolean? = false,
    @SerialName("is_returnable") var isReturnable: Boolean? = true,
    @SerialName("is_new_size_guide") var isNewSizeGuide: Boolean? = false,
    @SerialName("is_on_wishlist") var isOnWishlist: Boolean? = false,
    @SerialName("is_comming_soon") val isComingSoon: Boolean = false,
    @SerialName("comming_soon_text") val comingSoonText: String? = null,
    @SerialName("link_rewrite") val linkRewrite: String? = "",
    @SerialName("manufacturer") val manufacturer: Manufacturer? = Manufacturer(),
    @SerialName("ingredients") val ingredients: Ingredients? = null,
    @SerialName("video") val video: Video? = null,
    @SerialName("material") val materials: Materials? = null,
    @SerialName("measurement_specs") val measurementSpec: List<MeasurementSpec> = emptyList(),
    @SerialName("measurement_image") val measurementImage: MeasurementImage? = MeasurementImage(),
    @SerialName("metadata") val metadata: Metadata? = Metadata(),
    @SerialName("model") val model: Model? = null,
    @SerialName("name") val name: String? = "",
    @SerialName("measurement_type") val measurementType: String? = "",
    @SerialName("prices") val prices: Prices? = Prices(),
    @SerialName("cashback") val cashback: CashBack? = CashBack(),
    @SerialName("sku") val sku: String? = "",
    @SerialName("stock") val stock: Stock? = Stock(),
    @SerialName("sustainable") var sustainable: List<String> = emptyList(),
)
