/*
 * Kotlinx.serialization model of one wishlist item as JSON, with nested classes for its images,
 * attributes, badge, reduction, metadata, manufacturer and selected attribute. @SerialName maps
 * the snake_case JSON keys onto camelCase properties. Every top-level property has a default, so a
 * missing key decodes to that default instead of failing.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The coming_soon_text key is read into comingSoonDate. Badge, reduction and manufacturer default
 * to empty objects, so they are null only when the JSON sends an explicit null; metadata and
 * selectedAttribute default to null.
 */
@Serializable
data class WishlistItemEntity(
    @SerialName("id_wishlist_item")
    val idWishlistItem: Int = 0,

    @SerialName("id_product")
    val idProduct: Int = 0,

    @SerialName("id_category_default")
    val idCategoryDefault: Int = 0,

    @SerialName("create_timestamp")
    val createTimestamp: String = "",

    val price: Double = 0.0,

    val quantity: Int = 0,

    val name: String = "",

    @SerialName("link_rewrite")
    val linkRewrite: String = "",

    @SerialName("category_link_rewrite")
    val categoryLinkRewrite: String = "",

    @SerialName("discounted_price")
    val discountedPrice: Double = 0.0,

    @SerialName("is_low_stock")
    val isLowStock: Boolean = false,

    @SerialName("is_back_in_stock")
    val isBackInStock: Boolean = false,

    @SerialName("is_sold_out")
    val isSoldOut: Boolean = false,

    @SerialName("formatted_price")
    val formattedPrice: String = "",

    @SerialName("formatted_discounted_price")
    val formattedDiscountedPrice: String = "",

    @SerialName("is_coming_soon")
    val isComingSoon: Boolean = false,

    @SerialName("coming_soon_text")
    val comingSoonDate: String? = null,

    val images: Images = Images(),

    val attributes: List<Attribute> = arrayListOf(),

    val badge: Badge? = Badge(),

    val reduction: Reduction? = Reduction(),

    val metadata: Metadata? = null,

    val manufacturer: Manufacturer? = Manufacturer(),

    @SerialName("selected_attribute")
    val selectedAttribute: SelectedAttribute? = null,

    @SerialName("is_3d_img_available")
    val is3DAvailable: Boolean = false
) {

    // These are plain string constants; the model never reads them, so Badge.type and
    // Reduction.type stay raw strings.
    companion object {
        const val BADGE_CATEGORY = "category"
        const val BADGE_PRODUCT = "product"
        const val REDUCTION_TYPE_PERCENTAGE = "percentage"
    }

    // Both images fall back to an Image with id 0 and an empty url when absent.
    @Serializable
    data class Images(
        val cover: Image = Image(),
        val hover: Image = Image()
    )

    @Serializable
    data class Image(
        @SerialName("id_image")
        val idImage: Int = 0,
        val url: String = "",
    )

    // isOnWaitlist is nullable but defaults to false, so null appears only when the JSON sends
    // null.
    @Serializable
    data class Attribute(
        @SerialName("id_attribute")
        val idAttribute: Int = 0,
        val reference: String = "",
        val name: String = "",
        @SerialName("is_on_waitlist")
        val isOnWaitlist: Boolean? = false,
        val quantity: Int = 0
    )

    @Serializable
    data class Badge(
        val type: String? = "",
        val value: String? = ""
    )

    @Serializable
    data class Reduction(
        val type: String? = "",
        val amount: Double? = 0.0,
        @SerialName("value_formatted")
        val valueFormatted: String? = ""
    )

    // Metadata and Tracking have no defaults, so with default Json settings their keys must appear
    // whenever the enclosing object is present.
    @Serializable
    data class Metadata(
        val tracking: Tracking?
    )

    @Serializable
    data class Tracking(
        @SerialName("color_name")
        val colorName: String?
    )

    @Serializable
    data class Manufacturer(
        @SerialName("is_pomelo")
        val isPomelo: Boolean? = false,
        @SerialName("id_category")
        val categoryId: Int? = null,
        val name: String? = ""
    )

    // Both fields are required, so a selected_attribute object missing either key fails to decode.
    @Serializable
    data class SelectedAttribute(
        @SerialName("id_product_attribute")
        val productIdAttribute: Int,
        val quantity: Int
    )
}
