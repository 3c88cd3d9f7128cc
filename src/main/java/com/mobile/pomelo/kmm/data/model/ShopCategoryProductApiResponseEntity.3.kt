package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Declares no properties of its own and only scopes Products, so serializing an instance produces
 * an empty object.
 */
@Serializable
class ShopCategoryProductApiResponseEntity{

    /**
     * Each default applies only when the JSON key is absent, while an explicit JSON null still
     * yields null for the nullable properties. is3DImage and isComingSoon are non-nullable, so a
     * null value for those keys makes decoding fail instead of falling back to false. The serial
     * names mix snake_case with camelCase ("isWishlist", "is3DImage", "isComingSoon"), and each
     * must match its JSON key exactly. Only isSoldOut, isWishlist and teaser can be read or
     * reassigned from outside.
     */
    @Serializable
    class Products(
        @SerialName("alter_selling_entity") private val alterSellingEntity: Int? = 0,
        @SerialName("badge") private var badge: Badge? = Badge(),
        @SerialName("category_link_rewrite") private var categoryLinkRewrite: String? = "",
        @SerialName("code") private val code: Int? = 0,
        @SerialName("collection_name") private val collectionName: String? = "",
        @SerialName("cover_img") private val coverImg: Int? = 0,
        @SerialName("cover_img_v2") private var coverImgV2: String? = "",
        @SerialName("flatlay_img") private val flatlayImg: Int? = 0,
        @SerialName("flatlay_img_v2") private val flatlayImgV2: String? = "",
        @SerialName("discounted_price") private var discountedPrice: Double? = 0.0,
        @SerialName("discounted_price_formatted") private var discountedPriceFormatted: String? = "",
        @SerialName("hover_img") private val hoverImg: Int? = 0,
        @SerialName("hover_img_v2") private val hoverImgV2: String? = "",
        @SerialName("hyphen_name") private val hyphenName: String? = "",
        @SerialName("id_category_default") private var idCategoryDefault: Int? = 0,
        @SerialName("id_product") private var idProduct: Int? = 0,
        @SerialName("id_sub_category") private val idSubCategory: Int? = 0,
        @SerialName("images") private val images: List<Image>? = emptyList(),
        @SerialName("is_back_in_stock") private var isBackInStock: Int? = 0,
        @SerialName("is_low_stock") private var isLowStock: Boolean? = false,
        @SerialName("is_premium_product") private val isPremiumProduct: Boolean? = false,
        @SerialName("is_shoes") private val isShoes: Boolean? = false,
        @SerialName("is_sold_out") var isSoldOut: Boolean? = false,
        @SerialName("manufacturer_name") private val manufacturerName: String? = "",
        @SerialName("name") private var name: String? = "",
        @SerialName("position") private val position: Int? = 0,
        @SerialName("price") private var price: Double? = 0.0,
        @SerialName("price_formatted") private var priceFormatted: String? = "",
        @SerialName("promotion") private val promotion: String? = "",
        @SerialName("promotion_type") private val promotionType: String? = "",
        @SerialName("quantity") private var quantity: Int? = 0,
        @SerialName("reduction") private var reduction: Double? = 0.0,
        @SerialName("reduction_formatted") private var reductionFormatted: String? = "",
        @SerialName("reduction_type") private var reductionType: String? = "",
        @SerialName("reserve_stock") private val reserveStock: Int? = 0,
        @SerialName("isWishlist") var isWishlist: Boolean? = false,
        @SerialName("product_variation") private val productVariation: ProductVariation? = null,
        @SerialName("teaser") var teaser: Teaser? = null,
        @SerialName("manufacturer") private val manufacturer: Manufacturer? = Manufacturer(),
        @SerialName("is3DImage") private val is3DImage: Boolean = false,
        @SerialName("isComingSoon") private val isComingSoon: Boolean = false,
        @SerialName("coming_soon_text") private val comingSoonText: String? = null
    ) {

        // This is a plain class, so no toString is generated. This one lists every property and
        // must be extended whenever a property is added. Equality stays reference-based because
        // equals is not overridden.
        override fun toString(): String {
            return "Products(alterSellingEntity=$alterSellingEntity, badge=$badge, categoryLinkRewrite=$categoryLinkRewrite, code=$code, collectionName=$collectionName, coverImg=$coverImg, coverImgV2=$coverImgV2, flatlayImg=$flatlayImg, flatlayImgV2=$flatlayImgV2, discountedPrice=$discountedPrice, discountedPriceFormatted=$discountedPriceFormatted, hoverImg=$hoverImg, hoverImgV2=$hoverImgV2, hyphenName=$hyphenName, idCategoryDefault=$idCategoryDefault, idProduct=$idProduct, idSubCategory=$idSubCategory, images=$images, isBackInStock=$isBackInStock, isLowStock=$isLowStock, isPremiumProduct=$isPremiumProduct, isShoes=$isShoes, isSoldOut=$isSoldOut, manufacturerName=$manufacturerName, name=$name, position=$position, price=$price, priceFormatted=$priceFormatted, promotion=$promotion, promotionType=$promotionType, quantity=$quantity, reduction=$reduction, reductionFormatted=$reductionFormatted, reductionType=$reductionType, reserveStock=$reserveStock, isWishlist=$isWishlist, productVariation=$productVariation, teaser=$teaser, manufacturer=$manufacturer, is3DImage=$is3DImage, isComingSoon=$isComingSoon, comingSoonText=$comingSoonText)"
        }
    }
}
