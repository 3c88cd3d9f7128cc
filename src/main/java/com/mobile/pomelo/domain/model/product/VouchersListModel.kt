/*
 * Parcelable voucher model with nested types for spend and item conditions, discount amounts,
 * product scope and voucher kind. The type field holds one of the constants declared here and
 * defaults to 2, the same value as TYPE_CARD.
 */
package com.mobile.pomelo.domain.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Value for the type field that marks an entry as a coach mark rather than a card.
 */
const val TYPE_COACH_MARK = 1

/**
 * Matches the default of VouchersListModel.type, so a voucher built without a type counts as a
 * card.
 */
const val TYPE_CARD = 2

@Parcelize
data class VouchersListModel(
    val code: String? = null,
    val condition: Condition? = null,
    val applicationProducts: ApplicationProducts? = null,
    var type: Int? = 2,
    var isApplicable: Boolean = false,
    var isHotDeal: Boolean = false,
    val voucherType: Type? = null,
    val badgeType: String = "",
    val customBadgeText: String = "",
    val isShowInCheckout: Boolean = false,
    val validUntil: String = "",
    val isShowInPDP: Boolean = false,
    val termsAndCondition: String = "",
    val logoBadge: String = "",
) : Parcelable {

    /**
     * The three remaining-spend and remaining-items fields are mutable, so they can be updated
     * after the voucher is created.
     */
    @Parcelize
    data class Condition(
        val minimumAmount: Double? = null,
        val minimumAmountFormatted: String? = null,
        val minimumItems: Int? = null,
        val maximumDiscountAmount: Double? = null,
        val maximumDiscountAmountFormatted: String? = null,
        val discount: Discount? = null,
        var minSpendRemaining: Double? = null,
        var minSpendRemainingFormatted: String? = null,
        var minItemsRemaining: Int? = null

    ) : Parcelable {
        /**
         * Each amount is kept both as a raw Double and as a preformatted String.
         */
        @Parcelize
        data class Discount(
            val type: String? = null,
            val reductionAmount: Double? = null,
            val reductionAmountFormatted: String? = null,
            val reductionPercent: Double? = null,
            val reductionPercentFormatted: String? = null

        ) : Parcelable
    }

    /**
     * Holds two nullable string lists, only and except.
     */
    @Parcelize
    data class ApplicationProducts(
        val only: List<String>? = null,
        val except: List<String>? = null,
    ) : Parcelable

    /**
     * Voucher categories, held in the nullable voucherType field.
     */
    enum class Type {
        SPECIFIC_BRAND,
        SPECIFIC_TIME,
        SPECIFIC_COHORT,
        CAMPAIGN_VOUCHER,
        OTHER_VOUCHER,
        PARTNER_OFFER
    }
}
