package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults apply only when a key is absent. An explicit JSON null leaves a nullable field null, so
 * readers still need null checks. isComingSoon, measurementSpec and sustainable are non-nullable,
 * so a null there fails decoding unless the Json instance coerces input values. Renaming a
 * property keeps the wire format (sku still reads "reference"), but changing a SerialName does
 * not.
 */
@Serializable
data class ProductEntity(
    @SerialName("variations")
    var variations: List<Variations>? = emptyList(),
    @SerialName("attributes")
    val attributes: List<Attribute>? = emptyList(),
    @SerialName("badge")
    val badge: Badge? = Badge(),
    @SerialName("category")
    val category: Category? = Category(),
    @SerialName("description")
    val description: String? = "",
    @SerialName("product_type")
    val type: String? = "",
    @SerialName("id_product")
    val idProduct: Int? = 0,
    @SerialName("images")
    val images: List<Image>? = emptyList(),
    @SerialName("is_back_in_stock")
    val isBackInStock: Boolean? = false,
    @SerialName("is_returnable")
    var isReturnable: Boolean? = true,
    @SerialName("size_guide_v2")
    var isNewSizeGuide: Boolean? = false,
    @SerialName("on_wishlist")
    var isOnWishlist: Boolean? = false,
    @SerialName("is_coming_soon_product")
    val isComingSoon: Boolean = false,
    @SerialName("coming_soon_text")
    val comingSoonText: String? = null,
    @SerialName("link_rewrite")
    val linkRewrite: String? = "",
    @SerialName("manufacturer")
    val manufacturer: Manufacturer? = Manufacturer(),
    @SerialName("ingredients")
    val ingredients: Ingredients? = null,
    @SerialName("video")
    val video: Video? = null,
    @SerialName("materials")
    val materials: Materials? = null,
    @SerialName("measurement_specs")
    val measurementSpec: List<MeasurementSpec> = emptyList(),
    @SerialName("measurement_image")
    val measurementImage: MeasurementImage? = MeasurementImage(),
    @SerialName("metadata")
    val metadata: Metadata? = Metadata(),
    @SerialName("model")
    val model: Model? = null,
    @SerialName("name")
    val name: String? = "",
    @SerialName("measurements_type_class")
    val measurementType: String? = "",
    @SerialName("prices")
    val prices: Prices? = Prices(),
    @SerialName("cashback")
    val cashback: CashBack? = CashBack(),
    @SerialName("reference")
    val sku: String? = "",
    @SerialName("stock")
    val stock: Stock? = Stock(),
    @SerialName("sustainable")
    var sustainable: List<String> = emptyList()
)
