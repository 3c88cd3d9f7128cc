package com.mobile.pomelo.kmm.data.model

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field may be absent from the response and then stays null, so callers must handle each one
 * being missing.
 */
@Serializable
data class ShopCategoryProductApiResponseEntity(
    @SerialName("category_name") val categoryName: String? = null,
    val products: List<Products>? = null,
    @SerialName("sub_categories") val subCategories: List<SubCategories>? = null,
    val banners: Banners? = null
) {
    @Serializable
    data class SubCategories(
        @SerialName("cover_link_rewrite") val coverLinkRewrite: String? = null,
        @SerialName("cover_url") val coverUrl: String? = null,
        @SerialName("id_category") val idCategory: Int? = null,
        val name: String? = null
    )

    @Serializable
    data class Banners(
        @SerialName("banner_filterby") val bannerFilterby: String? = null,
        @SerialName("banner_img") val bannerImg: String? = null,
        @SerialName("banner_img_v2") val bannerImgV2: String? = null,
        @SerialName("banner_link") val bannerLink: String? = null
    )

    /**
     * Every field is nullable with a default, so a missing key leaves null, except isWishlist,
     * which defaults to false. is3DImage and isComingSoon are non-null: a missing key gives false,
     * but an explicit JSON null fails decoding unless the Json instance coerces input values.
     * Stock flags mix types: is_back_in_stock is an Int while is_sold_out is a Boolean, so each
     * key must arrive in its own type.
     */
    @Serializable
    data class Products(
        @SerialName("alter_selling_entity") val alterSellingEntity: Int? = null,
        var badge: Badge? = null,
        @SerialName("category_link_rewrite") var categoryLinkRewrite: String? = null,
        val code: Int? = null,
        @SerialName("collection_name") val collectionName: String? = null,
        @SerialName("cover_img") val coverImg: Int? = null,
        @SerialName("cover_img_v2") var coverImgV2: String? = null,
        @SerialName("flatlay_img") val flatlayImg: Int? = null,
        @SerialName("flatlay_img_v2") val flatlayImgV2: String? = null,
        @SerialName("discounted_price") var discountedPrice: Double? = null,
        @SerialName("discounted_price_formatted") var discountedPriceFormatted: String? = null,
        @SerialName("hover_img") val hoverImg: Int? = null,
        @SerialName("hover_img_v2") val hoverImgV2: String? = null,
        @SerialName("hyphen_name") val hyphenName: String? = null,
        @SerialName("id_category_default") var idCategoryDefault: Int? = null,
        @SerialName("id_product") var idProduct: Int? = null,
        @SerialName("id_sub_category") val idSubCategory: Int? = null,
        val images: List<Image>? = null,
        @SerialName("is_back_in_stock") var isBackInStock: Int? = null,
        @SerialName("is_low_stock") var isLowStock: Boolean? = null,
        @SerialName("is_premium_product") val isPremiumProduct: Boolean? = null,
        @SerialName("is_shoes") val isShoes: Boolean? = null,
        @SerialName("is_sold_out") var isSoldOut: Boolean? = null,
        @SerialName("manufacturer_name") val manufacturerName: String? = null,
        var name: String? = null,
        val position: Int? = null,
        var price: Double? = null,
        @SerialName("price_formatted") var priceFormatted: String? = null,
        val promotion: String? = null,
        @SerialName("promotion_type") val promotionType: String? = null,
        var quantity: Int? = null,
        var reduction: Double? = null,
        @SerialName("reduction_formatted") var reductionFormatted: String? = null,
        @SerialName("reduction_type") var reductionType: String? = null,
        @SerialName("reserve_stock") val reserveStock: Int? = null,
        @SerialName("is_wishlist") var isWishlist: Boolean? = false,
        @SerialName("variations") val productVariation: ProductVariation? = null,
        var teaser: Teaser? = null,
        @SerialName("manufacturer") val manufacturer: Manufacturer? = null,
        @SerialName("is_3d_img_available") val is3DImage: Boolean
        = false,
        @SerialName("is_coming_soon") val isComingSoon: Boolean = false,
        @SerialName("coming_soon_text") val comingSoonText: String? = null
    ) {
        // Both dates are @Contextual, so the Json instance that decodes this must register a Date
        // serializer in its serializersModule. Without one, decoding any product that has a badge
        // fails at runtime.
        @Serializable
        data class Badge(
            val image: String? = null,
            val priority: Int? = null,
            @SerialName("start_date") val startDate: @Contextual Date? = null,
            @SerialName("end_date") val endDate: @Contextual Date? = null
        )

        @Serializable
        data class Image(
            @SerialName("image_human_error") val imageHumanError: String? = null,
            @SerialName("thumb_img") val thumbImg: String? = null,
            @SerialName("thumb_img_v2") val thumbImgV2: String? = null,
            @SerialName("id_image") val idImage: Int? = null,
            val position: Int? = null,
            @SerialName("product_img") val productImg: String? = null,
            @SerialName("product_img_v2") val productImgV2: String? = null
        )

        // Filled from the product's "variations" object, which holds its own "variations" list.
        // Readers can get a null list and also null elements inside it.
        @Serializable
        data class ProductVariation(
            @SerialName("variations_id") val variationsId: Int? = null,
            @SerialName("variation_supplier_reference") val variationSupplierReference: String? = null,
            @SerialName("default_variation") val defaultVariation: Int? = null,
            @SerialName("variations") val variations: List<Variations?>?
            = null
        ) {
            /**
             * isSelected has no SerialName, so it is read and written under the key "isSelected".
             * When the response lacks that key it starts false. is_out_of_stock is an Int here,
             * not a Boolean.
             */
            @Serializable
            data class Variations(
                @SerialName("attribute_value_id") val attributeValueId: String? = null,
                @SerialName("attribute_value_name") val attributeValueName: String? = null,
                @SerialName("is_out_of_stock") val isOutofStock: Int? = null,
                @SerialName("product_img_v2") var productImgV2: String? = null,
                @SerialName("product_img") var productImg: String? = null,
                @SerialName("updated_at") val date: String? = null,
                @SerialName("is_active") val is_Active: Boolean? = null,
                @SerialName("is_coming_soon") val isComingSoon: Boolean? = false,
                @SerialName("coming_date_text") val comingDateText: String? = null,
                var isSelected:Boolean? = false,
            )
        }

        @Serializable
        data class Teaser(
            val active: Boolean? = null,
            val language: String? = null,
            val text: String? = null,
            val type: String? = null
        )

        @Serializable
        data class Manufacturer(
            @SerialName("brand_logo") val brandLogo: String? = null,
            @SerialName("link") val link: String? = null,
        )
    }
}
