/*
 * Describes one product in a feed response as Gson reads it. It holds identifiers, names and
 * slugs, an image set, a manufacturer and prices, plus a nested list of variations with a total.
 * Every field is nullable with a non-null default, so callers must still handle null.
 */
package com.mobile.pomelo.data.api.model.feed

import com.google.gson.annotations.SerializedName
import com.mobile.pomelo.data.api.model.products.JsonProductModel
import com.mobile.pomelo.data.api.model.products.Manufacturer

/**
 * This is not a data class, so equality is by identity, unlike the nested types. Every parameter
 * has a default, so Kotlin also emits a no-argument constructor. Absent keys keep these defaults,
 * but an explicit JSON null still yields null.
 */
class JsonFeedProduct(
        @SerializedName("variations")
        var variations: Variations? = Variations(),
        @SerializedName("id_product")
        val idProduct: Int? = 0,
        @SerializedName("id_category_default")
        val idCategoryDefault: Int? = 0,
        @SerializedName("category_link_rewrite")
        val categoryLinkRewrite: String? = "",
        @SerializedName("images")
        val images: Image? = Image(),
        @SerializedName("is_back_in_stock")
        val isBackInStock: Boolean? = false,
        @SerializedName("link_rewrite")
        val linkRewrite: String? = "",
        @SerializedName("manufacturer")
        val manufacturer: Manufacturer? = Manufacturer(),
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("prices")
        val prices: JsonProductModel.Prices? = JsonProductModel.Prices()
) {

    /**
     * total is read from the JSON on its own and is not derived from the size of products.
     */
    data class Variations(
            @SerializedName("products")
            val products: List<Product>? = ArrayList(),
            @SerializedName("total")
            val total: Int? = 0
    ) {
        /**
         * The JSON key color maps to displayColor, and patternImage is a var, so it can be
         * reassigned after parsing.
         */
        data class Product(
                @SerializedName("id_product")
                val idProduct: Int? = 0,
                @SerializedName("color")
                val displayColor: String? = "",
                @SerializedName("pattern_image")
                var patternImage: String? = "",
                @SerializedName("full_pattern_image")
                val fullPatternImage: String? = ""
        )
    }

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
}
