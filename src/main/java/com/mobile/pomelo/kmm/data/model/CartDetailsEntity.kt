/*
 * Holds the cart payload as kotlinx.serialization data classes, from the item list to eligibility,
 * metadata and the priced summary. Decoding fills the nested types top-down, and every property
 * has a default, so a key missing from the JSON takes that default rather than failing. Nested
 * types of the same simple name shadow the outer ones, so inside Item the names Category, Image,
 * Prices, Badge, Condition and Attribute refer to the Item versions.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Calling CartDetailsEntity() gives non-null empty eligibility, metadata and summary objects and
 * an empty item list, so code reading a default instance gets zeros and empty strings rather than
 * nulls.
 */
@Serializable
data class CartDetailsEntity(
    @SerialName("eligibility")
    val eligibility: Eligibility? = Eligibility(),
    @SerialName("items")
    val items: List<Item?>? = listOf(),
    @SerialName("metadata")
    val metadata: Metadata? = Metadata(),
    @SerialName("summary")
    val summary: Summary? = Summary()
) {
/**
 * The defaults leave freeGift null, so a payload without "free_gift" means no gift info, not a
 * gift with hasMultiple false.
 */
@Serializable
    data class Eligibility(
        @SerialName("free_gift") val freeGift: FreeGift? = null
    ) {
        @Serializable
        data class FreeGift(
            @SerialName("has_multiple") val hasMultiple: Boolean? = false,
        )
    
}

    /**
     * The constructor's Category, Image, Prices, Badge and Condition resolve to the nested Item
     * classes, not the same-named CartDetailsEntity classes. For example, {"id_product":5} alone
     * decodes to quantity 0, name "", isReturnable false and prices with 0.0 values. The items
     * list is declared List<Item?>, so callers must allow for null entries.
     */
    @Serializable
    data class Item(
        @SerialName("attributes")
        val attributes: List<Attribute?>? = emptyList(),
        @SerialName("badge")
        val badge: Badge? = Badge(),
        @SerialName("category")
        val category: Category? = Category(),
        @SerialName("condition")
        val condition: Condition? = Condition(),
        @SerialName("id_product")
        val idProduct: Int? = 0,
        @SerialName("image")
        val image: Image? = Image(),
        @SerialName("is_available")
        val isAvailable: Boolean? = false,
        @SerialName("is_sale")
        val isSale: Boolean? = false,
        @SerialName("is_returnable")
        val isReturnable: Boolean = false,
        @SerialName("link_rewrite")
        val linkRewrite: String? = "",
        @SerialName("name")
        val name: String? = "",
        @SerialName("prices")
        val prices: Prices? = Prices(),
        @SerialName("quantity")
        val quantity: Int? = 0,
        @SerialName("type")
        val type: String? = "",
        @SerialName("max_quantity")
        val maxQuantity: Int? = 0
    ) {
        /**
         * One size option of a product, with selected marking the chosen size and stock giving
         * that size's availability.
         */
        @Serializable
        data class Attribute(
            @SerialName("id_product_attribute")
            val idProductAttribute: Int? = 0,
            @SerialName("selected")
            val selected: Boolean? = false,
            @SerialName("size")
            val size: String? = "",
            @SerialName("stock")
            val stock: Stock? = Stock()
        ) {
            /**
             * The sold-out and low-quantity flags are decoded separately from quantity; nothing
             * here derives one from the other.
             */
            @Serializable
            data class Stock(
                @SerialName("is_low_quantity")
                val isLowQuantity: Boolean? = false,
                @SerialName("is_sold_out")
                val isSoldOut: Boolean? = false,
                @SerialName("quantity")
                val quantity: Int? = 0
            )
        
}

        /**
         * The JSON key "minimum_item" feeds minimumItems, and both parts default to null, so a
         * missing threshold is null rather than an all-zero object.
         */
        @Serializable
        data class Condition(
            @SerialName("minimum_amount")
            val minimumAmount: MinimumAmount? = null,
            @SerialName("minimum_item")
            val minimumItems: MinimumItems? = null,
        ) {
            /**
             * Amounts are Doubles, each paired with a formatted string for display, and the
             * category field uses Item.Category.
             */
            @Serializable
            data class MinimumAmount(
                @SerialName("minimum_amount")
                val minimumAmount: Double? = 0.0,
                @SerialName("minimum_amount_formatted")
                val minimumAmountFormatted: String? = "",
                @SerialName("remaining_amount")
                val remainingAmount: Double? = 0.0,
                @SerialName("remaining_amount_formatted")
                val remainingAmountFormatted: String? = "",
                @SerialName("category")
                val category: Category? = null,
            )

            /**
             * Unlike MinimumAmount, these reuse the "minimum_amount" and "remaining_amount" keys
             * as Int item counts.
             */
            @Serializable
            data class MinimumItems(
                @SerialName("minimum_amount") val minimumAmount: Int? = 0,
                @SerialName("remaining_amount") val remainingAmount: Int? = 0,
                @SerialName("category") val category: Category? = null
            )
        
}

        @Serializable
        data class Badge(
            val type: String? = "",
            val value: String? = ""
        )

        /**
         * Item-level category, keyed by numeric id_category, unlike the top-level Category that
         * uses code and desc strings.
         */
        @Serializable
        data class Category(
            @SerialName("id_category")
            val idCategory: Int? = 0,
            @SerialName("link_rewrite")
            val linkRewrite: String? = "",
            val name: String? = ""
        )

        @Serializable
        data class Image(
            @SerialName("path") val path: String? = "",
        )

        /**
         * Each price comes as a raw Double plus a preformatted string, and the two are decoded
         * independently.
         */
        @Serializable
        data class Prices(
            @SerialName("original_price")
            val originalPrice: Double? = 0.0,

            @SerialName("original_price_formatted")
            val originalPriceFormatted: String? = "",

            @SerialName("discounted_price")
            val discountedPrice: Double? = 0.0,

            @SerialName("discounted_price_formatted")
            val discountedPriceFormatted: String? = "",
        )
    
}

    /**
     * Code/description pair; inside Item the same name resolves to Item.Category instead.
     */
    @Serializable
    data class Category(
        val code: String? = "",
        val desc: String? = ""
    )

    @Serializable
    data class Image(
        val large: String? = "",
        val medium: String? = "",
        val small: String? = "",
        val thumb: String? = ""
    )

    /**
     * Wraps Base, whose values are Ints rather than the Doubles used in Item.Prices.
     */
    @Serializable
    data class Prices(
        val base: Base? = Base()
    )

    @Serializable
    data class Badge(
        val code: String? = "",
        val desc: String? = ""
    )

    @Serializable
    data class Condition(
        val code: String? = "",
        val desc: String? = ""
    )

        /**
         * Declared at CartDetailsEntity level despite its indentation, and separate from
         * Item.Attribute.
         */
        @Serializable
        data class Attribute(
            val name: String? = "",
            val quantity: String? = "",
            val reference: String? = ""
        )

    @Serializable
    data class Base(
        val originalValue: Int? = 0,
        val originalValueWithNoComma: Int? = 0,
        val value: Int? = 0
    )

    /**
     * Maps "id_cart" to the cart's id, defaulting to 0 when absent.
     */
    @Serializable
    data class Metadata(@SerialName("id_cart") val idCart: Int? = 0)

    @Serializable
    data class Summary(
        val cartTotalAmount: Double? = 0.0,
        @SerialName("cart_total_formatted")
        val cartTotalFormatted: String? = "",
        val baseSubTotal: Double? = 0.0,
        val baseTaxAmount: Double? = 0.0,
        val baseToShipTotalAmount: Double? = 0.0,
        val baseToShipTotalFormatted: String? = "",
        @SerialName("cart_total_saved_base_amount")
        val cartTotalSavedBaseAmount: Double? = 0.0,
        @SerialName("cart_total_saved_base_amount_formatted")
        val cartTotalSavedBaseAmountFormatted: String? = "",
        @SerialName("shipping_fee")
        val shippingFee: Double? = 0.0,
        val appliedVoucher: AppliedVoucher? = null,
        val notice: Notice? = null
    ) {
        @Serializable
        data class AppliedVoucher(
            val code: String? = "",
            val discount: Double? = 0.0,
            @SerialName("discount_formatted")
            val discountFormatted: String? = ""
        )

        // Shipping and gift share the Detail type, while voucher adds a persistent flag and a
        // type.
        @Serializable
        data class Notice(
            val voucher: Voucher? = null,
            val shipping: Detail? = null,
            val gift: Detail? = null
        ) {
            @Serializable
            data class Voucher(
                val persistent: Boolean? = false,
                val type: String? = "",
                val message: String? = ""
            )

            @Serializable
            data class Detail(
                val message: String? = ""
            )
        
}

        // All properties are private, and toApplyFormatted and remainingFormatted default to null
        // while the other formatted strings default to "".
        @Serializable
        data class StoreCredits(
            private val available: Double? = 0.0,
            @SerialName("available_formatted") private val availableFormatted: String? = "",
            private val applied: Double? = 0.0,
            @SerialName("applied_formatted") private val appliedFormatted: String? = "",
            @SerialName("to_apply") private val toApply: Double? = 0.0,
            @SerialName("to_apply_formatted") private val toApplyFormatted: String? = null,
            private val remaining: Double? = 0.0,
            @SerialName("remaining_formatted") private val remainingFormatted: String? = null,
            private val loyalty: Double? = 0.0,
            @SerialName("loyalty_formatted") private val loyaltyFormatted: String? = ""
        ) {

}

        // A plain class rather than a data class, so it gets no generated equals or copy, and
        // incomeFormatted is matched by its camelCase name.
        @Serializable
        class Payment(
            val formatted: String? = null,
            val income: Double? = 0.0,
            val incomeFormatted: String? = null
        )
    
}
}
