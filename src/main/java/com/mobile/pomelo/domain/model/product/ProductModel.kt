/*
 * Describes a product as read from JSON, using the Gson @SerializedName keys, and lets it be
 * passed between Android components as a Parcelable. Each nested class mirrors one nested JSON
 * object. Two helpers derive values: getPrice picks the price to charge, and
 * Attribute.toProductAttributesModel turns one size entry into a ProductAttributesModel, or null
 * when it is incomplete. Most properties are nullable with defaults, so readers must handle both
 * null and default values.
 */
package com.mobile.pomelo.domain.model.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so an absent JSON key leaves that default: empty
 * lists, empty nested objects, or null for ingredients, video, materials and model. The JSON key
 * "is_new_size_method" feeds isNewSizeGuide, so the key and the property name differ.
 * isReturnable, isNewSizeGuide and sustainable are the only non-nullable properties. variations,
 * isOnWishlist, isReturnable and isNewSizeGuide are var, so they can change after parsing.
 */
@Parcelize
data class ProductModel(
    @SerializedName("variations") var variations: List<Variations>? = listOf(),
    @SerializedName("attributes") val attributes: List<Attribute>? = listOf(),
    @SerializedName("badge") val badge: Badge? = Badge(),
    @SerializedName("category") val category: Category? = Category(),
    @SerializedName("description") val description: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("id_product") val idProduct: Int? = 0,
    @SerializedName("images") val images: List<Image>? = listOf(),
    @SerializedName("is_back_in_stock") val isBackInStock: Boolean? = false,
    @SerializedName("is_on_wishlist") var isOnWishlist: Boolean? = false,
    @SerializedName("is_returnable") var isReturnable: Boolean = true,
    @SerializedName("is_new_size_method") var isNewSizeGuide: Boolean = false,
    @SerializedName("link_rewrite") val linkRewrite: String? = "",
    @SerializedName("manufacturer") val manufacturer: Manufacturer? = Manufacturer(),
    @SerializedName("ingredients") val ingredients: Ingredients? = null,
    @SerializedName("video") val video: Video? = null,
    @SerializedName("materials") val materials: Materials? = null,
    @SerializedName("measurement_image") val measurementImage: MeasurementImage? = MeasurementImage(),
    @SerializedName("metadata") val metadata: Metadata? = Metadata(),
    @SerializedName("model") val model: Model? = null,
    @SerializedName("measurement_type") val measurementType: MeasurementType? = MeasurementType.BODY,
    @SerializedName("name") val name: String? = "",
    @SerializedName("prices") val prices: Prices? = Prices(),
    @SerializedName("sku") val sku: String? = "",
    @SerializedName("stock") val stock: Stock? = Stock(),
    @SerializedName("sustainable") val sustainable: List<Sustainable> = listOf()
) : Parcelable {

    /**
     * Returns the selling price of the product. Preference is given to the [Prices.discountedPrice]
     * if it's valid (not null and not 0). Otherwise, the [Prices.originalPrice] is returned.
     */
    fun getPrice(): Double? = prices?.discountedPrice?.takeIf { it != 0.0 } ?: prices?.originalPrice

    // One size option of the product. isSelected has no @SerializedName, so Gson maps it by its
    // Kotlin name. It can be changed after parsing, and toProductAttributesModel does not read it.
    @Parcelize
    data class Attribute(
        @SerializedName("id_product_attribute") val idProductAttribute: Int? = 0,
        @SerializedName("is_on_waitlist") var isOnWaitlist: Boolean? = false,
        @SerializedName("measurements") val measurements: List<Measurement>? = listOf(),
        @SerializedName("size") val size: String? = "",
        @SerializedName("stock") val stock: Stock? = Stock(),
        var isSelected: Boolean = false,
    ) : Parcelable {

        /**
         * value and valueIn are both kept as strings, so callers must parse them before doing any
         * arithmetic.
         */
        @Parcelize
        data class Measurement(
            @SerializedName("name") val name: String? = "",
            @SerializedName("value") val value: String? = "",
            @SerializedName("value_in") val valueIn: String? = "",
        ) : Parcelable

        /**
         * Returns null when the attribute has no id or no size, since both are required. A missing
         * stock counts as sold out, not low stock, with quantity 0. The result always has
         * isNotifyEnabled set to true, whatever this attribute's own isSelected is.
         */
        fun toProductAttributesModel(): ProductAttributesModel? {
            // Both properties are val, so the null check smart-casts them to non-null for the
            // constructor call below.
            if (idProductAttribute != null && size != null) {
                // Example: stock = Stock(quantity = null, isLowQuantity = null, isSoldOut = null)
                // gives isSoldOut false, isLowQuantity false and quantity 0. With stock null,
                // isSoldOut becomes true.
                return ProductAttributesModel(
                    id = idProductAttribute,
                    size = size,
                    isSoldOut = stock?.isSoldOut ?: true,
                    isOnWaitList = isOnWaitlist ?: false,
                    isLowQuantity = stock?.isLowQuantity == true,
                    quantity = stock?.quantity ?: 0,
                    isNotifyEnabled = true,
                )
            }
            // An empty size string still passes the check above; only null is rejected.
            return null
        }
    }

    // type and value are plain strings with no fixed set of allowed values in this class.
    @Parcelize
    data class Badge(
        @SerializedName("type") val type: String? = "",
        @SerializedName("value") val value: String? = ""
    ) : Parcelable

    @Parcelize
    data class Category(
        @SerializedName("id_category") val idCategory: Int? = 0,
        @SerializedName("link_rewrite") val linkRewrite: String? = ""
    ) : Parcelable

    @Parcelize
    data class Image(
        @SerializedName("path") val path: String? = "",
    ) : Parcelable

    // Each list may be null or empty, and isEmpty treats both the same.
    @Parcelize
    data class Ingredients(
        @SerializedName("main_ingredients") val mainIngredients: List<String>? = listOf(),
        @SerializedName("trace_ingredients") val traceIngredients: List<String>? = listOf(),
        @SerializedName("free_from_ingredients") val freeFromIngredients: List<String>? = listOf(),
    ) : Parcelable {
        /**
         * This is a computed getter outside the constructor, so Parcelize does not write it.
         * Example: mainIngredients = [], with traceIngredients and freeFromIngredients null, gives
         * true.
         */
        val isEmpty: Boolean
            get() = mainIngredients.isNullOrEmpty()
                    && traceIngredients.isNullOrEmpty()
                    && freeFromIngredients.isNullOrEmpty()
    }

    // Both parts default to null rather than empty objects, so a missing "materials" section and a
    // missing sub-section both show up as null.
    @Parcelize
    data class Materials(
        @SerializedName("care_instructions") val careInstructions: CareInstructions? = null,
        @SerializedName("fabrics") val fabrics: Fabrics? = null,
    ) : Parcelable {
        /**
         * Every care field is a nullable string with a null default, so an absent key stays null.
         */
        @Parcelize
        data class CareInstructions(
            @SerializedName("bleaching") val bleaching: String? = null,
            @SerializedName("dry_clean") val dryClean: String? = null,
            @SerializedName("drying") val drying: String? = null,
            @SerializedName("iron") val iron: String? = null,
            @SerializedName("washing") val washing: String? = null,
            @SerializedName("caution") val caution: String? = null,
        ) : Parcelable

        /**
         * The fabric list is nested under the JSON key "fabrics" inside the "fabrics" object. The
         * other properties are free-text strings.
         */
        @Parcelize
        data class Fabrics(
            @SerializedName("fabrics") val fabrics: List<Fabric>? = null,
            @SerializedName("lining") val lining: String? = null,
            @SerializedName("silhouette") val silhouette: String? = null,
            @SerializedName("stretch") val stretch: String? = null,
            @SerializedName("thickness") val thickness: String? = null,
            @SerializedName("transparency") val transparency: String? = null,
            @SerializedName("support") val support: String? = null,
        ) : Parcelable {
            /**
             * Nothing here checks that the percent values of a list add up to any total.
             */
            @Parcelize
            data class Fabric(
                @SerializedName("name") val name: String? = null,
                @SerializedName("percent") val percent: Int? = null,
            ) : Parcelable
        }
    }


    // Unlike video and materials, this defaults to an empty object, so path is "" rather than the
    // whole object being null.
    @Parcelize
    data class MeasurementImage(
        @SerializedName("path") val path: String? = ""
    ) : Parcelable

    // tracking defaults to Tracking(), so colorName reads as "" when the JSON gives no tracking
    // block.
    @Parcelize
    data class Metadata(
        @SerializedName("cover_image_path") val coverImagePath: String? = "",
        @SerializedName("return_with_hygienic_strap") val returnWithHygienicStrap: Boolean? = false,
        @SerializedName("size_recommendable") val sizeRecommendable: Boolean? = false,
        @SerializedName("tracking") val tracking: Tracking? = Tracking()
    ) : Parcelable {
        @Parcelize
        data class Tracking(
            @SerializedName("color_name") val colorName: String? = ""
        ) : Parcelable
    }

    // Unlike its siblings, no property has a default, so Kotlin callers must pass all five.
    // ProductModel.model itself defaults to null.
    @Parcelize
    data class Model(
        @SerializedName("bust") val bust: Int?,
        @SerializedName("height") val height: Int?,
        @SerializedName("hips")val hips: Int?,
        @SerializedName("size")val size: String?,
        @SerializedName("waist")val waist: Int?,
    ) : Parcelable

    // Numeric prices and their formatted strings come separately from JSON, and nothing here keeps
    // the two in step. getPrice reads only the numeric values.
    @Parcelize
    data class Prices(
        @SerializedName("original_price") val originalPrice: Double? = 0.0,
        @SerializedName("original_price_formatted") val originalPriceFormatted: String? = "",
        @SerializedName("discounted_price") val discountedPrice: Double? = 0.0,
        @SerializedName("discounted_price_formatted") val discountedPriceFormatted: String? = "",
        @SerializedName("reduction") val reduction: Reduction? = Reduction()
    ) : Parcelable {
        /**
         * type and amount are strings and var, so amount is not a number here and can be
         * reassigned.
         */
        @Parcelize
        data class Reduction(
            @SerializedName("type") var type: String? = "",
            @SerializedName("amount") var amount: String? = ""
        ) : Parcelable
    }

    // All three come straight from JSON; nothing ties isSoldOut or isLowQuantity to quantity.
    @Parcelize
    data class Stock(
        @SerializedName("quantity") val quantity: Int? = 0,
        @SerializedName("is_low_quantity") val isLowQuantity: Boolean? = false,
        @SerializedName("is_sold_out") val isSoldOut: Boolean? = false
    ) : Parcelable

    // A product without video has video null, because ProductModel defaults that property to null,
    // not to Video().
    @Parcelize
    data class Video(
        @SerializedName("video_path") val videoPath: String? = "",
        @SerializedName("cover_image_path") val coverImagePath: String? = ""
    ) : Parcelable
}
