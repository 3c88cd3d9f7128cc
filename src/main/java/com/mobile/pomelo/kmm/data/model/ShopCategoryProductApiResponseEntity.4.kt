package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * Holds the nested Products data class, which carries a product's fields for the shop category.
 */
@Serializable
class ShopCategoryProductApiResponseEntity {
    /**
     * Property names differ from the JSON keys, so only the SerialName strings must match the
     * server, including the spelling "comming". Renaming a key breaks decoding of that field,
     * while renaming a property does not. is3DImage and isComingSoon are non-null with no default,
     * so a missing or null value for either key makes kotlinx.serialization reject the whole
     * product. The other properties accept null, but having no default, they still need their key
     * present unless the Json instance has explicitNulls turned off.
     */
    @Serializable
    data class Products(

        @SerialName("alter_selling_entity")
        val alterSellingEntity: Int?,

        @SerialName("badge")
        var badge: Badge?,

        @SerialName("category_link_rewrite")
        var categoryLinkRewrite: String?,

        @SerialName("code")
        val code: Int?,

        @SerialName("collection_name")
        val collectionName: String?,

        @SerialName("cover_img")
        val coverImg: Int?,

        @SerialName("cover_img_v2")
        var coverImgV2: String?,

        @SerialName("flatlay_img")
        val flatlayImg: Int?,

        @SerialName("flatlay_img_v2")
        val flatlayImgV2: String?,

        @SerialName("discountedPrice")
        var discountedPrice: Double?,

        @SerialName("discountedPrice_formatted")
        var discountedPriceFormatted: String?,

        @SerialName("hover_img")
        val hoverImg: Int?,

        @SerialName("hover_img_v2")
        val hoverImgV2: String?,

        @SerialName("hyphen_name")
        val hyphenName: String?,

        @SerialName("idCategoryDefault")
        var idCategoryDefault: Int?,

        @SerialName("id_product")
        var idProduct: Int?,

        @SerialName("id_sub_category")
        val idSubCategory: Int?,

        @SerialName("images")
        val images: List<Image>?,

        @SerialName("isBackInStock")
        var isBackInStock: Int?,

        @SerialName("isLowStock")
        var isLowStock: Boolean?,

        @SerialName("isPremiumProduct")
        val isPremiumProduct: Boolean?,

        @SerialName("isShoes")
        val isShoes: Boolean?,

        @SerialName("isSoldOut")
        var isSoldOut: Boolean?,

        @SerialName("manufacturer_name")
        val manufacturerName: String?,

        @SerialName("name")
        var name: String?,

        @SerialName("position")
        val position: Int?,

        @SerialName("price")
        var price: Double?,

        @SerialName("price_formatted")
        var priceFormatted: String?,

        @SerialName("products")
        val promotion: String?,

        @SerialName("promotion_type")
        val promotionType: String?,

        @SerialName("quantity")
        var quantity: Int?,

        @SerialName("reduction")
        var reduction: Double?,

        @SerialName("reduction_formatted")
        var reductionFormatted: String?,

        @SerialName("reduction_type")
        var reductionType: String?,

        @SerialName("reserve_stock")
        val reserveStock: Int?,

        @SerialName("isWishlist")
        var isWishlist: Boolean?,

        @SerialName("product_info")
        val productVariation: ProductVariation?,

        @SerialName("teaser")
        var teaser: Teaser?,

        @SerialName("manufacturer")
        val manufacturer: Manufacturer?,

        @SerialName("is_3d")
        val is3DImage: Boolean,

        @SerialName("is_comming_soon")
        val isComingSoon: Boolean,

        @SerialName("comming_soon_message")
        val comingSoonText: String?,
    )

}
