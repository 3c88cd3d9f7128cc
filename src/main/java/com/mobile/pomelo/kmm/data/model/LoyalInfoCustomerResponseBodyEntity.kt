/*
 * Models a customer loyalty response body for kotlinx.serialization, with @SerialName mapping
 * snake_case JSON keys to properties. The outer class holds tier identity, colors and dates, and
 * nests optional credit and tier-progress objects; progress splits into order and spending
 * counterparts.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only currentTierID has no default, so decoding fails without current_tier_id; other missing keys
 * fall back to an empty string, false or null.
 */
@Serializable
data class LoyalInfoCustomerResponseBodyEntity(
    @SerialName("current_tier_id")
    val currentTierID: Int,
    @SerialName("current_tier_name_key")
    val currentTierNameKey: String? = "",
    @SerialName("progress_reset_date")
    val progressResetDate: String? = "",
    @SerialName("is_upgrade_pending")
    val isUpgradePending: Boolean = false,
    @SerialName("next_tier_name_key")
    val nextTierNameKey: String? = "",
    @SerialName("background_img")
    val backgroundImageUrl: String? = "",
    val credit: Credit? = null,
    @SerialName("tier_progress")
    val tierProgress: TierProgress? = null,
    @SerialName("current_tier_color")
    val currentTierColor: String? = null,
    @SerialName("next_tier_color")
    val nextTierColor: String? = null,
    @SerialName("tier_upgrade_date")
    val tierUpdateDate: String? = null,
) {
    /**
     * Both parts default to null, so either, both or neither may arrive.
     */
    @Serializable
    data class TierProgress(
        val order: Order? = null,
        val spending: Spending? = null
    )

    /**
     * Fields lack defaults, so under default Json settings each key must appear, though its value
     * may be null.
     */
    @Serializable
    data class Order(
        val current: String?,
        val target: String?,
        val percentage: String?,
        @SerialName("to_meet_target")
        val toMeetTarget: String?
    )

    @Serializable
    data class Spending(
        val current: String?,
        val target: String?,
        val percentage: String?,
        @SerialName("to_meet_target")
        val toMeetTarget: String?
    )

    /**
     * Amounts and the expiry date arrive as strings, leaving numeric or date parsing to callers.
     */
    @Serializable
    data class Credit(
        val current: String?,
        @SerialName("current_monthly_earn")
        val currentMonthlyEarn: String?,
        @SerialName("max_monthly_earn")
        val maxMonthlyEarn: String?,
        val percentage: String?,
        @SerialName("expired_date")
        val expiredDate: String?,
    )
}
