/*
 * Models one voucher decoded with kotlinx.serialization from snake_case JSON, with nested types
 * for spending conditions, discount details and product scope. Every property has a default, so
 * absent keys still decode, and the getter at the end maps the raw voucher type string onto a
 * fixed enum.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class VoucherItemEntity(
    val code: String? = null,
    @SerialName("show_in_checkout") val showInCheckout: Boolean = false,
    @SerialName("voucher_type") val voucherType: String? = null,
    @SerialName("badge_type") val badgeType: String? = null,
    @SerialName("custom_badge_text") val customBadgeText: String? = null,
    val condition: Condition? = null,
    @SerialName("applicable_products") val applicationProducts: ApplicationProducts? = null,
    @SerialName("valid_end_date") val validUntil: String? = null,
    @SerialName("show_in_pdp") val showInPDP: Boolean = false,
    @SerialName("terms_conditions") val termsConditions: String? = null,
    @Transient val isHotDeal: Boolean = badgeType == "Hot deal"
) {
    @Serializable
    data class Condition(
        @SerialName("minimum_amount") val minimumAmount: Double? = null,
        @SerialName("minimum_amount_formatted") val minimumAmountFormatted: String? = null,
        @SerialName("minimum_items") val minimumItems: Int? = null,
        @SerialName("maximum_discount_amount") val maximumDiscountAmount: Double? = null,
        @SerialName("maximum_discount_amount_formatted") val maximumDiscountAmountFormatted: String? = null,
        val discount: Discount? = null,
    ) {
        /**
         * Both reduction amount and percent are carried; nothing here picks which one applies.
         */
        @Serializable
        data class Discount(
            val type: String? = null,
            @SerialName("reduction_amount") val reductionAmount: Double? = null,
            @SerialName("reduction_percent") val reductionPercent: Double? = null,
            @SerialName("reduction_amount_formatted") val reductionAmountFormatted: String? = null,
            @SerialName("reduction_percent_formatted") val reductionPercentFormatted: String? = null
        )
    }

    @Serializable
    data class ApplicationProducts(
        val only: List<String?>? = null,
        val except: List<String?>? = null
    )

    /**
     * apiValue must equal the voucher_type JSON string exactly for a match.
     */
    enum class VoucherType(val apiValue: String) {
        PARTNER_OFFER("Partner Offer"),
        SPECIFIC_BRAND("Specific Brand"),
        SPECIFIC_TIME("Specific Time"),
        SPECIFIC_COHORT("Specific Cohort"),
        CAMPAIGN_VOUCHER("Campaign Voucher"),
        OTHER_VOUCHER("Other Voucher")
    }

    /**
     * Evaluated on each access, e.g. "Specific Brand" gives SPECIFIC_BRAND, while null or
     * "specific brand" falls back to OTHER_VOUCHER.
     */
    val voucherTypeEnum: VoucherType
        get() = VoucherType.entries.firstOrNull { it.apiValue == voucherType } ?: VoucherType.OTHER_VOUCHER
}
