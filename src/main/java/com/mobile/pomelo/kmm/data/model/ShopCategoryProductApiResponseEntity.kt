/*
 * Models the JSON body of a shop category listing for kotlinx.serialization. The top-level entity
 * holds a default sort key, a recommendation id, a product list and a subcategory list, and each
 * subcategory carries its own list of the same Products type. Products nests badge, image,
 * variation, teaser and manufacturer records, and Banners sits beside them as a separate record.
 * Most properties are nullable with defaults, so a key missing from the JSON decodes to the
 * default while an explicit null decodes to null. Badge dates need a contextual serializer for
 * java.util.Date registered in the Json instance's serializers module.
 */
package com.mobile.pomelo.kmm.data.model

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * products and subCategories default to empty lists, so a response without those keys can be
 * iterated without null checks. They are non-nullable, so under the default Json configuration an
 * explicit null for either key fails decoding.
 */
@Serializable
data class ShopCategoryProductApiResponseEntity(
	@SerialName("default_sort")
	val defaultSort: String? = null,
	@SerialName("products")
	val products: List<Products> = emptyList(),
	@SerialName("sub_categories")
	val subCategories: List<SubCategories> = emptyList(),
	@SerialName("id_recommendation")
	val idRecommendation: String? = null,
) {
    /**
     * Products is a plain class, not a data class, so equality is by identity and there is no
     * copy(). Many properties are var, so code can change decoded items in place, such as price or
     * the wishlist flag. badge and manufacturer default to empty instances rather than null, so a
     * missing key gives all-null or default fields. is3DImage and isComingSoon are non-nullable,
     * so an explicit JSON null for them fails under the default Json configuration.
     */
    @Serializable
    class Products(
        @SerialName("alter_selling_entity") val alterSellingEntity: Int? = 0,
        @SerialName("badge") var badge: Badge? = Badge(),
        @SerialName("category_link_rewrite") var categoryLinkRewrite: String? = "",
        @SerialName("code") val code: Int? = 0,
        @SerialName("collection_name") val collectionName: String? = "",
        @SerialName("cover_img") val coverImg: Int? = 0,
        @SerialName("cover_img_v2") var coverImgV2: String? = "",
        @SerialName("flatlay_img") val flatlayImg: Int? = 0,
        @SerialName("flatlay_img_v2") val flatlayImgV2: String? = "",
        @SerialName("discounted_price") var discountedPrice: Double? = 0.0,
        @SerialName("discounted_price_formatted") var discountedPriceFormatted: String? = "",
        @SerialName("hover_img") val hoverImg: Int? = 0,
        @SerialName("hover_img_v2") val hoverImgV2: String? = "",
        @SerialName("hyphen_name") val hyphenName: String? = "",
        @SerialName("id_category_default") var idCategoryDefault: Int? = 0,
        @SerialName("id_product") var idProduct: Int? = 0,
        @SerialName("id_sub_category") val idSubCategory: Int? = 0,
        @SerialName("images") val images: List<Image>? = emptyList(),
        @SerialName("is_back_in_stock") var isBackInStock: Int? = 0,
        @SerialName("is_low_stock") var isLowStock: Boolean? = false,
        @SerialName("is_premium_product") val isPremiumProduct: Boolean? = false,
        @SerialName("is_shoes") val isShoes: Boolean? = false,
        @SerialName("is_sold_out") var isSoldOut: Boolean? = false,
        @SerialName("manufacturer_name") val manufacturerName: String? = "",
        @SerialName("name") var name: String? = "",
        @SerialName("position") val position: Int? = 0,
        @SerialName("price") var price: Double? = 0.0,
        @SerialName("price_formatted") var priceFormatted: String? = "",
        @SerialName("promotion") val promotion: String? = "",
        @SerialName("promotion_type") val promotionType: String? = "",
        @SerialName("quantity") var quantity: Int? = 0,
        @SerialName("reduction") var reduction: Double? = 0.0,
        @SerialName("reduction_formatted") var reductionFormatted: String? = "",
        @SerialName("reduction_type") var reductionType: String? = "",
        @SerialName("reserve_stock") val reserveStock: Int? = 0,
        @SerialName("isWishlist") var isWishlist: Boolean? = false,
        @SerialName("product_variation") val productVariation: ProductVariation? = null,
        @SerialName("teaser") var teaser: Teaser? = null,
        @SerialName("manufacturer") val manufacturer: Manufacturer? = Manufacturer(),
        @SerialName("is3DImage") val is3DImage: Boolean = false,
        @SerialName("isComingSoon") val isComingSoon: Boolean = false,
        @SerialName("coming_soon_text") val comingSoonText: String? = null
    ) {
        // Lists every constructor property in declaration order. The three private properties
        // declared in the class body are not included.
        override fun toString(): String {
            return "Products(alterSellingEntity=$alterSellingEntity, badge=$badge, categoryLinkRewrite=$categoryLinkRewrite, code=$code, collectionName=$collectionName, coverImg=$coverImg, coverImgV2=$coverImgV2, flatlayImg=$flatlayImg, flatlayImgV2=$flatlayImgV2, discountedPrice=$discountedPrice, discountedPriceFormatted=$discountedPriceFormatted, hoverImg=$hoverImg, hoverImgV2=$hoverImgV2, hyphenName=$hyphenName, idCategoryDefault=$idCategoryDefault, idProduct=$idProduct, idSubCategory=$idSubCategory, images=$images, isBackInStock=$isBackInStock, isLowStock=$isLowStock, isPremiumProduct=$isPremiumProduct, isShoes=$isShoes, isSoldOut=$isSoldOut, manufacturerName=$manufacturerName, name=$name, position=$position, price=$price, priceFormatted=$priceFormatted, promotion=$promotion, promotionType=$promotionType, quantity=$quantity, reduction=$reduction, reductionFormatted=$reductionFormatted, reductionType=$reductionType, reserveStock=$reserveStock, isWishlist=$isWishlist, productVariation=$productVariation, teaser=$teaser, manufacturer=$manufacturer, is3DImage=$is3DImage, isComingSoon=$isComingSoon, comingSoonText=$comingSoonText)"
        }

        // start_date and end_date are @Contextual, so their serializer is looked up at runtime. If
        // no Date serializer is registered, encoding or decoding those dates fails with a
        // SerializationException.
        @Serializable
        data class Badge(
            val image: String? = null,
            val priority: Int? = null,
            @SerialName("start_date") val startDate: @Contextual Date? = null,
            @SerialName("end_date") val endDate: @Contextual Date? = null,
            val type: String? = null,
            val value: String? = null,
        )

        // Every field is optional and defaults to null, so a partial image object still decodes.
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

        // The JSON key "products" here maps to colorsProduct, a list of colour swatches, and not
        // to the outer Products type. variations is typed List<Variations?>, so it may hold null
        // entries that callers must skip.
        @Serializable
        data class ProductVariation(
            @SerialName("variations_id") val variationsId: Int? = null,
            @SerialName("variation_supplier_reference") val variationSupplierReference: String? = null,
            @SerialName("default_variation") val defaultVariation: Int? = null,
            @SerialName("variations") val variations: List<Variations?>?
            = null,
            @SerialName("products") val colorsProduct: List<ColorsProduct>? = null,
            val total: Int? = null,
        ) {
            /**
             * isOutofStock is an integer flag, not a Boolean, and updated_at is kept as a raw
             * string rather than a Date. isSelected has no SerialName, so it is read and written
             * under its own property name and defaults to false.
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

            /**
             * isSelected is non-nullable and mutable, so a swatch's selection can be toggled
             * without null handling.
             */
            @Serializable
            data class ColorsProduct(
                @SerialName("id_product")
                val idProduct: Int? = null,
                @SerialName("pattern_image")
                val patternImage: String? = null,
                val color: String? = null,
                var isSelected: Boolean = false
            )
        
}

        // Only discountedPriceFormatted has a default. Under the default Json configuration, the
        // other three keys must be present, though they may be null. A missing key throws a
        // MissingFieldException.
        @Serializable
        data class Teaser(
            @SerialName("discounted_price_formatted")
            val discountedPriceFormatted: String? = null,
            @SerialName("reduction_type")
            val reductionType: String?,
            @SerialName("reduction_formatted")
            val reductionFormatted: String?,
            @SerialName("reduction")
            val reduction: Double?,
        )

        // end local/cart variables/properties

        @Serializable
        data class Manufacturer(
            @SerialName("is_pomelo")
            val isPomelo: Boolean? = false,
            @SerialName("id_category")
            val categoryId: Int? = null,
            val name: String? = ""
        ) {
            /**
             * An empty companion gives a target for extension functions declared as
             * Manufacturer.Companion members.
             */
            companion object {}

            /**
             * Builds the same shape as a data class toString. For example, Manufacturer() prints
             * "Manufacturer(isPomelo=false, categoryId=null, name=)" because name defaults to an
             * empty string.
             */
            override fun toString(): String {
                val isPomelo: Boolean? = this.isPomelo
                val categoryId: Int? = this.categoryId
                val name: String? = this.name

                return "Manufacturer(" +
                        "isPomelo=$isPomelo, " +
                        "categoryId=$categoryId, " +
                        "name=$name" +
                        ")"
            }
        
}

        companion object

        // start local/cart variables/properties
        private var image: String? = null

        // These body properties are private and have initializers, so only code inside Products
        // can read or change them. They are not set from the constructor.
        private var ean: String? = null

        // Nullable, with a default of false, so a null check is still needed before treating it as
        // a plain Boolean.
        private var isAddedToCart: Boolean? = false
}

    /**
     * Unlike the top-level list, products here defaults to null, so callers must null-check it.
     * idCategory defaults to 0 when the key is absent.
     */
    @Serializable
    data class SubCategories(
        @SerialName("id_category")
        val idCategory: Int? = 0,
        @SerialName("products")
        val products: List<Products>? = null,
        @SerialName("name")
        val name: String? = null
    )

    /**
     * All four banner fields are optional strings that default to null. The v2 image sits
     * alongside the original image field.
     */
    @Serializable
    data class Banners(
        @SerialName("banner_filterby") val bannerFilterby: String? = null,
        @SerialName("banner_img") val bannerImg: String? = null,
        @SerialName("banner_img_v2") val bannerImgV2: String? = null,
        @SerialName("banner_link") val bannerLink: String? = null
    )

    /**
     * The empty companion allows extension functions on
     * ShopCategoryProductApiResponseEntity.Companion.
     */
    companion object
}
