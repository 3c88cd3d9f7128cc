/*
 * Describes one product as parsed by Gson from a JSON payload. Each property is bound to a
 * snake_case key through @SerializedName, and nested data classes mirror the nested JSON objects.
 * Most properties default to empty strings, zeros, empty lists or freshly built sub-objects, so a
 * missing key yields a usable value rather than null. The sections ingredients, video, materials
 * and model default to null instead, so a missing section can be told apart from an empty one. A
 * few properties are var, so they can be changed on the parsed instance.
 */
package com.mobile.pomelo.data.api.model.products

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson fills fields
 * onto an instance built with these defaults. A key absent from the JSON keeps its default, while
 * an explicit JSON null still overwrites it with null, which is why the types stay nullable.
 * isNewSizeGuide is read from the key "is_new_size_method", not from a key that matches its Kotlin
 * name.
 */
data class JsonProductModel(
    @SerializedName("variations")
    var variations: List<Variations>? = emptyList(),
    @SerializedName("attributes")
    val attributes: List<Attribute>? = emptyList(),
    @SerializedName("badge")
    val badge: Badge? = Badge(),
    @SerializedName("category")
    val category: Category? = Category(),
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("id_product")
    val idProduct: Int? = 0,
    @SerializedName("images")
    val images: List<Image>? = emptyList(),
    @SerializedName("is_back_in_stock")
    val isBackInStock: Boolean? = false,
    @SerializedName("is_returnable")
    var isReturnable: Boolean? = true,
    @SerializedName("is_new_size_method")
    var isNewSizeGuide: Boolean? = false,
    @SerializedName("is_on_wishlist")
    var isOnWishlist: Boolean? = false,
    @SerializedName("link_rewrite")
    val linkRewrite: String? = "",
    @SerializedName("manufacturer")
    val manufacturer: Manufacturer? = Manufacturer(),
    @SerializedName("ingredients")
    val ingredients: Ingredients? = null,
    @SerializedName("video")
    val video: Video? = null,
    @SerializedName("materials")
    val materials: Materials? = null,
    @SerializedName("measurement_image")
    val measurementImage: MeasurementImage? = MeasurementImage(),
    @SerializedName("metadata")
    val metadata: Metadata? = Metadata(),
    @SerializedName("model")
    val model: Model? = null,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("measurement_type")
    val measurementType: String? = "",
    @SerializedName("prices")
    val prices: Prices? = Prices(),
    @SerializedName("sku")
    val sku: String? = "",
    @SerializedName("stock")
    val stock: Stock? = Stock(),
    @SerializedName("sustainable")
    var sustainable: List<String> = emptyList(),
) {

    // Holds several image paths for one entry of the images list, in pairs of a plain key and a
    // "full_" key. Any path missing from the JSON is left as an empty string, so callers test for
    // blank rather than null.
    data class Image(
        @SerializedName("path")
        val path: String? = "",
        @SerializedName("cover_image_path")
        val coverImagePath: String? = "",
        @SerializedName("full_cover_image_path")
        val fullCoverImagePath: String? = "",
        @SerializedName("hover_image_path")
        val hoverImagePath: String? = "",
        @SerializedName("full_hover_image_path")
        val fullHoverImagePath: String? = "",
        @SerializedName("flatlay_image_path")
        val flatlayImagePath: String? = "",
        @SerializedName("full_flatlay_image_path")
        val fullFlatlayImagePath: String? = ""
    )


    // Badge data read as two free-form strings, type and value, with no parsing of either.
    data class Badge(
        @SerializedName("type")
        val type: String? = "",
        @SerializedName("value")
        val value: String? = ""
    )

    // Identifies the product's category by numeric id and link_rewrite slug. An id missing from
    // the JSON is left as 0.
    data class Category(
        @SerializedName("id_category")
        val idCategory: Int? = 0,
        @SerializedName("link_rewrite")
        val linkRewrite: String? = ""
    )

    // One size option of the product, with its own stock and measurements. isOnWaitlist is var, so
    // it can be changed on the parsed instance.
    data class Attribute(
        @SerializedName("id_product_attribute")
        val idProductAttribute: Int? = 0,
        @SerializedName("is_on_waitlist")
        var isOnWaitlist: Boolean? = false,
        @SerializedName("measurements")
        val measurements: List<Measurement>? = emptyList(),
        @SerializedName("size")
        val size: String? = "",
        @SerializedName("stock")
        val stock: Stock? = Stock(),
    ) {

        /**
         * Each measurement is kept as text. value and valueIn are strings, so any arithmetic on
         * them needs parsing first.
         */
        data class Measurement(
            @SerializedName("name")
            val name: String? = "",
            @SerializedName("value")
            val value: String? = "",
            @SerializedName("value_in")
            val valueIn: String? = ""
        )
    }

    // Each price comes as a Double for calculation and as a preformatted string for display. If
    // the JSON lacks a key, the number falls back to 0.0 and the string to "", so the two can
    // disagree.
    data class Prices(
        @SerializedName("original_price")
        val originalPrice: Double? = 0.0,
        @SerializedName("original_price_formatted")
        val originalPriceFormatted: String? = "",
        @SerializedName("discounted_price")
        val discountedPrice: Double? = 0.0,
        @SerializedName("discounted_price_formatted")
        val discountedPriceFormatted: String? = "",
        @SerializedName("reduction")
        val reduction: Reduction? = Reduction()
    ) {
        /**
         * Both fields are var strings, amount included. The amount is never parsed into a number
         * here.
         */
        data class Reduction(
            @SerializedName("type")
            var type: String? = "",
            @SerializedName("amount")
            var amount: String? = ""
        )
    }

    // idProduct is read from either "id_product" or "id_product_associated", so both payload
    // shapes map onto this one field. If a single object carries both keys, Gson keeps whichever
    // one it reads last. palettes defaults to null, not to an empty list.
    data class Variations(
        @SerializedName("id_product", alternate = ["id_product_associated"])
        val idProduct: Int? = 0,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("display_color")
        val displayColor: String? = "",
        @SerializedName("description")
        var description: String? = "",
        @SerializedName("pattern_image")
        val patternImage: String? = "",
        @SerializedName("palettes")
        val palettes: List<Palette>? = null
    ) {
        /**
         * Same shape as the display fields of Variations, minus an id. description is var, so it
         * can be changed after parsing.
         */
        data class Palette(
            @SerializedName("name")
            val name: String? = "",
            @SerializedName("display_color")
            val displayColor: String? = "",
            @SerializedName("description")
            var description: String? = "",
            @SerializedName("pattern_image")
            val patternImage: String? = ""
        )
    }

    // Flags that default to false when missing. tracking defaults to an empty Tracking, so
    // colorName can be read without a null check on tracking when the key is absent.
    data class Metadata(
        @SerializedName("cover_image_path")
        val coverImagePath: String? = "",
        @SerializedName("return_with_hygienic_strap")
        val returnWithHygienicStrap: Boolean? = false,
        @SerializedName("size_recommendable")
        val sizeRecommendable: Boolean? = false,
        @SerializedName("tracking")
        val tracking: Tracking? = Tracking()
    ) {

        /**
         * Nested under metadata.tracking. A missing color_name key leaves colorName as "".
         */
        data class Tracking(
            @SerializedName("color_name")
            val colorName: String? = ""
        )
    }

    // Wraps a single path. measurementImage defaults to an instance whose path is "" rather than
    // to null.
    data class MeasurementImage(
        @SerializedName("path")
        val path: String? = ""
    )

    // Pairs a video path with its cover image. It is only built when the product JSON has a
    // "video" object, since the property defaults to null.
    data class Video(
        @SerializedName("video_path")
        val videoPath: String? = "",
        @SerializedName("cover_image_path")
        val coverImagePath: String? = ""
    )

    // Three ingredient lists, each defaulting to empty when its key is absent.
    data class Ingredients(
        @SerializedName("main_ingredients")
        val mainIngredients: List<String>? = emptyList(),
        @SerializedName("trace_ingredients")
        val traceIngredients: List<String>? = emptyList(),
        @SerializedName("free_from_ingredients")
        val freeFromIngredients: List<String>? = emptyList(),
    )

    // Both sub-sections default to null, so a product may carry fabrics without care instructions
    // or the reverse.
    data class Materials(
        @SerializedName("care_instructions")
        val careInstructions: CareInstructions? = null,
        @SerializedName("fabrics")
        val fabrics: Fabrics? = null,
    ) {

        /**
         * Every field defaults to null, not "", so a missing attribute stays distinguishable from
         * an empty one.
         */
        data class Fabrics(
            @SerializedName("fabrics")
            val fabrics: List<Fabric>? = null,
            @SerializedName("lining")
            val lining: String? = null,
            @SerializedName("silhouette")
            val silhouette: String? = null,
            @SerializedName("stretch")
            val stretch: String? = null,
            @SerializedName("thickness")
            val thickness: String? = null,
            @SerializedName("transparency")
            val transparency: String? = null,
            @SerializedName("support")
            val support: String? = null,
        ) {

            /**
             * The fabric share is an Int that stays null when the key is absent. Nothing here
             * checks that the shares in a list add up to 100.
             */
            data class Fabric(
                @SerializedName("name")
                val name: String? = null,
                @SerializedName("percent")
                val percent: Int? = null,
            )
        }

        /**
         * Each instruction is an optional string that stays null when its key is absent.
         */
        data class CareInstructions(
            @SerializedName("bleaching")
            val bleaching: String? = null,
            @SerializedName("dry_clean")
            val dryClean: String? = null,
            @SerializedName("drying")
            val drying: String? = null,
            @SerializedName("iron")
            val iron: String? = null,
            @SerializedName("washing")
            val washing: String? = null,
            @SerializedName("caution")
            val caution: String? = null,
        )
    }

    // Unlike the other classes, no parameter has a default. Kotlin code must therefore pass all
    // five values to build one, while Gson leaves any missing key null.
    data class Model(
        @SerializedName("bust")
        val bust: Int?,
        @SerializedName("height")
        val height: Int?,
        @SerializedName("hips")
        val hips: Int?,
        @SerializedName("size")
        val size: String?,
        @SerializedName("waist")
        val waist: Int?
    )
}
