/*
 * Describes the JSON body of a shop category listing as Kotlin data classes that Gson fills by
 * matching each @SerializedName key to a property. The top-level model holds a sort key, products,
 * sub-categories and a recommendation id, and each sub-category carries its own list of the same
 * Products type. Products and every type nested in it are Parcelable through @Parcelize, so one
 * product can be written to a Parcel whole. The top-level model and SubCategories are not
 * Parcelable.
 */
package com.mobile.pomelo.data.api.model.categories

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, which Gson uses. A
 * missing key keeps its default, but an explicit JSON null still puts null into products or
 * subCategories despite their non-null types.
 */
data class JsonShopCategoryProductModel(
    @SerializedName("default_sort")
    val defaultSort: String? = null,
    @SerializedName("products")
    val products: List<Products> = emptyList(),
    @SerializedName("sub_categories")
    val subCategories: List<SubCategories> = emptyList(),
    @SerializedName("id_recommendation")
    val idRecommendation: String? = null,
) {

    /**
     * The var properties can be changed in place after parsing, for example isWishlist. Because a
     * data class's equals and hashCode cover every constructor property, such a change also
     * changes equality and hash. Numeric prices sit beside preformatted strings, and nothing here
     * keeps the two in step.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class Products(
        @SerializedName("alter_selling_entity")
        val alterSellingEntity: Int? = 0,
        @SerializedName("badge")
        var badge: Badge? = Badge(),
        @SerializedName("category_link_rewrite")
        var categoryLinkRewrite: String? = "",
        @SerializedName("code")
        val code: Int? = 0,
        @SerializedName("collection_name")
        val collectionName: String? = "",
        @SerializedName("cover_img")
        val coverImg: Int? = 0,
        @SerializedName("cover_img_v2")
        var coverImgV2: String? = "",
        @SerializedName("flatlay_img")
        val flatlayImg: Int? = 0,
        @SerializedName("flatlay_img_v2")
        val flatlayImgV2: String? = "",
        @SerializedName("discounted_price")
        var discountedPrice: Double? = 0.0,
        @SerializedName("discounted_price_formatted")
        var discountedPriceFormatted: String? = "",
        @SerializedName("hover_img")
        val hoverImg: Int? = 0,
        @SerializedName("hover_img_v2")
        val hoverImgV2: String? = "",
        @SerializedName("hyphen_name")
        val hyphenName: String? = "",
        @SerializedName("id_category_default")
        var idCategoryDefault: Int? = 0,
        @SerializedName("id_product")
        var idProduct: Int? = 0,
        @SerializedName("id_sub_category")
        val idSubCategory: Int? = 0,
        @SerializedName("images")
        val images: List<Image>? = emptyList(),
        @SerializedName("is_back_in_stock")
        var isBackInStock: Int? = 0,
        @SerializedName("is_low_stock")
        var isLowStock: Boolean? = false,
        @SerializedName("is_premium_product")
        val isPremiumProduct: Boolean? = false,
        @SerializedName("is_shoes")
        val isShoes: Boolean? = false,
        @SerializedName("is_sold_out")
        var isSoldOut: Boolean? = false,
        @SerializedName("is_coming_soon")
        val isComingSoon: Boolean? = false,
        @SerializedName("coming_soon_text")
        val comingSoonText: String? = null,
        @SerializedName("manufacturer_name")
        val manufacturerName: String? = "",
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("position")
        val position: Int? = 0,
        @SerializedName("price")
        var price: Double? = 0.0,
        @SerializedName("price_formatted")
        var priceFormatted: String? = "",
        @SerializedName("promotion")
        val promotion: String? = "",
        @SerializedName("promotion_type")
        val promotionType: String? = "",
        @SerializedName("quantity")
        var quantity: Int? = 0,
        @SerializedName("reduction")
        var reduction: Double? = 0.0,
        @SerializedName("reduction_formatted")
        var reductionFormatted: String? = "",
        @SerializedName("reduction_type")
        var reductionType: String? = "",
        @SerializedName("reserve_stock")
        val reserveStock: Int? = 0,
        @SerializedName("is_wishlist")
        var isWishlist: Boolean? = false,
        @SerializedName("variations")
        val productVariation: ProductVariation? = null,
        @SerializedName("teaser")
        var teaser: Teaser? = null,
        @SerializedName("manufacturer")
        val manufacturer: Manufacturer? = Manufacturer()

    ) : Parcelable {

        // Each nested type must itself be Parcelable, or @Parcelize could not write the Products
        // property holding it. The SuppressLint only silences the missing-CREATOR lint check,
        // since the plugin generates one.
        @SuppressLint("ParcelCreator")
        @Parcelize
        data class Badge(
            @SerializedName("type")
            var type: String? = "",
            @SerializedName("value")
            var value: String? = "",
        ) : Parcelable

        @SuppressLint("ParcelCreator")
        @Parcelize
        data class Image(
            @SerializedName("cover")
            val cover: Int? = 0,
            @SerializedName("hover_img")
            val hoverImg: Int? = 0,
            @SerializedName("id_image")
            val idImage: Int? = 0,
            @SerializedName("position")
            val position: Int? = 0
        ) : Parcelable

        // categoryId defaults to null rather than 0, unlike the ids on Products, so a missing id
        // stays distinct from zero.
        @SuppressLint("ParcelCreator")
        @Parcelize
        data class Manufacturer(
            @SerializedName("is_pomelo")
            val isPomelo: Boolean? = false,
            @SerializedName("id_category")
            val categoryId: Int? = null,
            @SerializedName("name")
            val name: String? = "",
        ) : Parcelable

        // colorsProduct is read from the JSON key products, while total has no annotation and maps
        // from a key named total.
        @SuppressLint("ParcelCreator")
        @Parcelize
        data class ProductVariation(
            @SerializedName("products")
            val colorsProduct: List<ColorsProduct>? = null,
            val total: Int? = 0
        ) : Parcelable {

            @SuppressLint("ParcelCreator")
            @Parcelize
            data class ColorsProduct(
                @SerializedName("id_product")
                val idProduct: Int? = null,
                @SerializedName("pattern_image")
                val patternImage: String? = null,
                val color: String? = null,
                var isSelected: Boolean = false
            ) : Parcelable
        }

        // reductionType, reductionFormatted and reduction have no defaults, so no no-arg
        // constructor exists and Kotlin callers must pass them. Gson then builds the object
        // without running a constructor, so every missing key leaves its property null.
        @SuppressLint("ParcelCreator")
        @Parcelize
        data class Teaser(
            @SerializedName("discounted_price_formatted")
            val discountedPriceFormatted: String? = null,
            @SerializedName("reduction_type")
            val reductionType: String?,
            @SerializedName("reduction_formatted")
            val reductionFormatted: String?,
            @SerializedName("reduction")
            val reduction: Double?,
        ) : Parcelable


    }


    /**
     * Holds the same Products type but is not Parcelable. Its products list defaults to null,
     * unlike the outer non-null empty list.
     */
    data class SubCategories(
        @SerializedName("id_category")
        val idCategory: Int? = 0,
        @SerializedName("products")
        val products: List<Products>? = null,
        @SerializedName("name")
        val name: String? = null
    )

}
