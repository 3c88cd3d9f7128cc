/*
 * Describes a product as decoded from a JSON payload with kotlinx.serialization: ProductEntity is
 * the root, and each nested data class models one JSON object or list element under it. Every key
 * comes from @SerialName or from the property name itself, so renaming an unannotated property
 * changes the key it reads. Most properties are nullable with a default, so a missing key decodes
 * to that default (empty string, empty list, false, zero or an empty nested object), while an
 * explicit null stays null. A few properties are var and can be changed in place after decoding,
 * and the only computed value is Prices.trackingPrice.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Several properties are named differently from their keys: type reads product_type, sku reads
 * reference, isNewSizeGuide reads size_guide_v2 and measurementType reads measurements_type_class.
 * isComingSoon, measurementSpec and sustainable are non-nullable. Badge, category, manufacturer,
 * measurementImage, metadata, prices, cashback and stock default to empty instances, while
 * ingredients, video, materials and model default to null.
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
) {
    // A product attribute with its size, stock, measurements and update flags.
    @Serializable
    data class Attribute(
        @SerialName("id_product_attribute") val idProductAttribute: Int? = 0,
        @SerialName("is_on_waitlist") var isOnWaitlist: Boolean? = false,
        val measurements: List<Measurement>? = emptyList(),
        @SerialName("measurement_type_body") val measurementTypeBody: List<Measurement>? = emptyList(),
        val size: String? = "",
        val stock: Stock? = Stock(),
        @SerialName("is_measurement_updated") val showMeasurementUpdated: Boolean = false,
        @SerialName("is_new_measurement_added") val showNewSizeUpdated: Boolean = false
    ) {
        /**
         * One named measurement of an attribute; value and valueIn are separate strings that both
         * default to "". The same type is used for both the measurements list and the
         * measurement_type_body list.
         */
        @Serializable
        data class Measurement(
            @SerialName("name")
            val name: String? = "",
            @SerialName("value")
            val value: String? = "",
            @SerialName("value_in")
            val valueIn: String? = ""
        )
    
}

    // Badge held as two plain strings that both default to "". Because ProductEntity.badge
    // defaults to Badge(), a missing badge key still yields a non-null Badge.
    @Serializable
    data class Badge(
        val type: String? = "",
        val value: String? = ""
    )

    // Category reference; idCategory defaults to 0 rather than null, so a 0 cannot be told apart
    // from a missing key.
    @Serializable
    data class Category(
        @SerialName("id_category")
        val idCategory: Int? = 0,
        @SerialName("link_rewrite")
        val linkRewrite: String? = ""
    )

    // Cashback as a number plus a ready-made display string. The two are decoded independently,
    // and nothing here keeps them in agreement.
    @Serializable
    data class CashBack(
        @SerialName("cashback_earned")
        val cashbackEarned: Double? = 0.0,
        @SerialName("cashback_earned_formatted")
        val cashbackEarnedFormatted: String? = "",
    )

    // Image paths of a product; every path is serialized under its snake_case key and defaults to "".
    @Serializable
    data class Image(
        val path: String? = "",
        val full_path: String? = "",
        @SerialName("cover_image_path")
        val coverImagePath: String? = "",
        @SerialName("full_cover_image_path")
        val fullCoverImagePath: String? = "",
        @SerialName("hover_image_path")
        val hoverImagePath: String? = "",
        @SerialName("full_hover_image_path")
        val fullHoverImagePath: String? = "",
        @SerialName("flatlay_image_path")
        val flatlayImagePath: String? = "",
        @SerialName("full_flatlay_image_path")
        val fullFlatlayImagePath: String? = "",
        @SerialName("image_type")
        val imageType: String? = ""
    )

	// Three ingredient lists, each an empty list when its key is absent.
	@Serializable
	data class Ingredients (
		 @SerialName(value = "main_ingredients")
		 val mainIngredients: List<String>? = listOf(),
		 @SerialName(value = "trace_ingredients")
		 val traceIngredients: List<String>? = listOf(),
		 @SerialName(value = "free_from_ingredients")
		 val freeFromIngredients: List<String>? = listOf()
	)

	// Manufacturer details; categoryId defaults to null, unlike Category.idCategory, which
	// defaults to 0.
	@Serializable
	data class Manufacturer (
		 @SerialName(value = "is_pomelo")
		 val isPomelo: Boolean? = false,
		 @SerialName(value = "id_category")
		 val categoryId: Int? = null,
		 val name: String? = ""
	)

    // Material data; both parts default to null, so a product that has materials may still lack
    // care instructions or fabrics.
    @Serializable
    data class Materials(
        @SerialName("care_instructions")
        val careInstructions: CareInstructions? = null,
        val fabrics: Fabrics? = null
    ) {
        // Care instruction texts, one per care step, each null when its key is absent.
        @Serializable
        data class CareInstructions(
            val bleaching: String? = null,
            @SerialName("dry_clean")
            val dryClean: String? = null,
            val drying: String? = null,
            val iron: String? = null,
            val washing: String? = null,
            val caution: String? = null
        )

        // Fabric composition plus descriptive properties of the garment, all null when absent.
        @Serializable
        data class Fabrics(
            val fabrics: List<Fabric>? = null,
            val lining: String? = null,
            val silhouette: String? = null,
            val stretch: String? = null,
            val thickness: String? = null,
            val transparency: String? = null,
            val support: String? = null
        ) {
            /**
             * One fabric name with its integer percent; nothing here checks that the percents in a
             * Fabrics list add up to 100.
             */
            @Serializable
            data class Fabric(
                val name: String? = null,
                val percent: Int? = null
            )
        
}

}

    // Measuring method, the names of the required measurements, and illustrating images that reuse
    // MeasurementImage.
    @Serializable
    data class MeasurementInfo(
        val method: String? = null,
        val required: List<String>? = null,
        val images: List<MeasurementImage>? = null
    )

    // Single image path; ProductEntity.measurementImage defaults to an instance whose path is "".
    @Serializable
    data class MeasurementImage(
        val path: String? = ""
    )

    // Measurement spec entry; both fields are non-nullable with defaults, so name is "" and
    // isFixUnit is false when their keys are absent.
    @Serializable
    data class MeasurementSpec(
        val name: String = "",
        @SerialName("is_fix_unit")
        val isFixUnit: Boolean = false
    )

  // Extra product metadata; because tracking defaults to an empty Tracking,
  // metadata?.tracking?.colorName gives "" rather than null when the tracking key is missing.
  @Serializable
  data class Metadata(
    @SerialName("cover_image_path")
    val coverImagePath: String? = "",
    @SerialName("return_with_hygienic_strap")
    val returnWithHygienicStrap: Boolean? = false,
    @SerialName("size_recommendable")
    val sizeRecommendable: Boolean? = false,
    val tracking: Tracking? = Tracking()
  ) {
    /**
     * Tracking values, holding only a color name.
     */
    @Serializable
    data class Tracking(
      @SerialName("color_name")
      val colorName: String? = ""
    )
  
}

    // Measurements of the model. None of these properties has a default, so under default Json
    // settings every key must be present, though each may be null.
    @Serializable
    data class Model(
        @SerialName("bust") val bust: Int?,
        @SerialName("height") val height: Int?,
        @SerialName("hips") val hips: Int?,
        @SerialName("size") val size: String?,
        @SerialName("waist") val waist: Int?
    )

    // Prices as numbers and preformatted strings, all null by default. trackingPrice has no
    // backing field, so it is not serialized, and it treats a null discount as 0.0. For example,
    // discountedPrice 39.0 gives 39.0, while discountedPrice 0.0 or null with originalPrice 59.0
    // gives 59.0. It is null when both prices are missing.
    @Serializable
    data class Prices(
        @SerialName("original_price")
        val originalPrice: Double? = null,
        @SerialName("original_price_formatted")
        val originalPriceFormatted: String? = null,
        @SerialName("discounted_price")
        val discountedPrice: Double? = null,
        @SerialName("discounted_price_formatted")
        val discountedPriceFormatted: String? = null,
        val reduction: Reduction? = null
    ) {
        /**
         * Reduction type and amount; both are var and default to "" and 0.0.
         */
        @Serializable
        data class Reduction(
            @SerialName("type")
            var type: String? = "",
            @SerialName("amount")
            var amount: Double? = 0.0
        )

        // The discounted price when it is positive, otherwise the original price.
        val trackingPrice: Double?
            get() = if ((discountedPrice ?: 0.0) > 0) discountedPrice else originalPrice
    
}

    // Stock state; quantity, low-quantity and sold-out values come separately from the payload,
    // and none is derived from another here.
    @Serializable
    data class Stock(
        @SerialName("quantity")
        val quantity: Int? = 0,
        @SerialName("is_low_quantity")
        val isLowQuantity: Boolean? = false,
        @SerialName("is_sold_out")
        val isSoldOut: Boolean? = false,
    )

    // Related product variant linked through idProduct and idProductAssociated. Palettes defaults
    // to null rather than an empty list, and description is var, so it can be reassigned after
    // decoding.
    @Serializable
    data class Variations(
        @SerialName("id_product")
        val idProduct: Int? = 0,
        @SerialName("id_product_associated")
        val idProductAssociated: Int? = 0,
        @SerialName("name")
        val name: String? = "",
        @SerialName("display_color")
        val displayColor: String? = "",
        @SerialName("description")
        var description: String? = "",
        @SerialName("pattern_image")
        val patternImage: String? = "",
        @SerialName("palettes")
        val palettes: List<Palette>? = null,
    ) {
        @Serializable
        data class Palette(
            @SerialName("name") val name: String? = "",
            @SerialName("display_color") val displayColor: String? = "",
            var description: String? = "",
            @SerialName("pattern_image") val patternImage: String? = "",
        )
    
}

    // Video path with its cover image, both "" when absent.
    @Serializable
    data class Video(
        @SerialName("video_path")
        val videoPath: String? = "",
        @SerialName("cover_image_path")
        val coverImagePath: String? = "",
    )
}
