/*
 * Maps the voucher section of a product detail response onto Gson data classes, nested from the
 * voucher list down to each voucher's condition, discount and product scope. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor, and keys missing
 * from the JSON keep those defaults.
 */
package com.mobile.pomelo.data.api.model.products

import com.google.gson.annotations.SerializedName

/**
 * A missing "vouchers" key leaves the list null, so readers must handle null as well as an empty
 * list.
 */
data class JsonPDPVoucherSection(
    @SerializedName("vouchers")
    val vouchers: List<VouchersListModel>? = null
) {

    /**
     * Both show flags default to false, so a voucher whose JSON omits them is treated as hidden in
     * checkout and on the product page.
     */
    data class VouchersListModel(

        @SerializedName("code")
        val code: String? = null,

        @SerializedName("show_in_checkout")
        val showInCheckout: Boolean = false,

        @SerializedName("voucher_type")
        val voucherType: String? = null,

        @SerializedName("badge_type")
        val badgeType: String? = null,

        @SerializedName("custom_badge_text")
        val customBadgeText: String? = null,

        @SerializedName("condition")
        val condition: Condition? = null,

        @SerializedName("applicable_products")
        val applicationProducts: ApplicationProducts? = null,

        @SerializedName("valid_end_date")
        val validUntil: String? = null,

        @SerializedName("show_in_pdp")
        val showInPDP: Boolean = false,

        @SerializedName("terms_conditions")
        val termsConditions: String? = null,

        // CDN link for logo badge
        @SerializedName("logo_badge_cdn")
        val logoBadge: String? = null

    ) {
        /**
         * Each numeric limit is paired with a formatted string, so display text need not be built
         * from the raw numbers.
         */
        data class Condition(
            @SerializedName("minimum_amount")
            val minimumAmount: Double? = null,

            @SerializedName("minimum_amount_formatted")
            val minimumAmountFormatted: String? = null,

            @SerializedName("minimum_items")
            val minimumItems: Int? = null,

            @SerializedName("maximum_discount_amount")
            val maximumDiscountAmount: Double? = null,

            @SerializedName("maximum_discount_amount_formatted")
            val maximumDiscountAmountFormatted: String? = null,

            @SerializedName("discount")
            val discount: Discount? = null
        ) {
            /**
             * Amount and percent reductions sit side by side, each nullable, with nothing here
             * linking either to type.
             */
            data class Discount(

                @SerializedName("type")
                val type: String? = null,

                @SerializedName("reduction_amount")
                val reductionAmount: Double? = null,

                @SerializedName("reduction_percent")
                val reductionPercent: Double? = null,

                @SerializedName("reduction_amount_formatted")
                val reductionAmountFormatted: String? = null,

                @SerializedName("reduction_percent_formatted")
                val reductionPercentFormatted: String? = null
            )
        }

        /**
         * The empty-list defaults apply only when a key is absent; an explicit JSON null still
         * sets the list to null.
         */
        data class ApplicationProducts(

            @SerializedName("only")
            val only: List<String>? = emptyList(),

            @SerializedName("except")
            val except: List<String>? = emptyList()
        )
    }
}
