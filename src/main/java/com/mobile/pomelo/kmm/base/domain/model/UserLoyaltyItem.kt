/*
 * Models a user's loyalty snapshot: the current tier, order, spend and cashback stats, the current
 * and next tier entities, the tier table and a list of string pairs for the FAQ. The nested data
 * classes group the tier and stats values. TierName turns a numeric tier code into an enum value
 * and falls back to PINK when no code matches.
 */
package com.mobile.pomelo.kmm.base.domain.model

import com.mobile.pomelo.kmm.data.model.TierEntity
import com.mobile.pomelo.kmm.data.model.TierTable

data class UserLoyaltyItem(
    val tier: Tier,
    val stats: UserLoyaltyStats,
    val currentTierEntity: TierEntity?,
    val nextTierEntity: TierEntity?,
    val nextTierEntities: List<TierEntity> = emptyList(),
    val tierTable : TierTable,
    val faq: List<Pair<String, String>> = emptyList(),
) {
    data class Tier(
        val tierId: TierName = TierName.PINK,
        val tierName: String,
        val tierExpiryDate: String,
        val tierExpiryDateFormatted: String,
        val tierUpgradeDate: String,
        val tierStateDesc: String,
        val tierUpgradePending: Boolean = false,
        val tierImageUrl: String = "",
    ) {
        enum class TierName(val tierCode: Int) {
            PINK(1),
            GOLD(2),
            BLACK(3);

            companion object {
                /**
                 * Scans the entries in declaration order, so 2 gives GOLD, while 0 or 4 matches
                 * nothing and gives PINK.
                 */
                fun fromTierCode(code: Int): TierName = values().firstOrNull { it.tierCode == code } ?: PINK
            }
        }

    }

    data class UserLoyaltyStats(
        val order: Order,
        val spend: Spend,
        val upgradeState: String,
        val cashback: Cashback,
    ) {
        data class Order(
            val currentOrder: Int,
            val tierOrderGoal: Int,
            val toMeetTierGoal: Int,
            val tierGoalProgress: Int
        )

        data class Spend(
            val currentSpend: Double,
            val tierSpendGoal: Double,
            val toMeetTierGoal: Double,
            val tierGoalProgress: Int
        )

        data class Cashback(
            val cashBackBalance: String,
            val cashbackExpiryFormatted: String,
            val cashbackMonthlyEarned: Double,
            val totalCashbackMonthlyEarned: Int,
            val cashbackMonthlyEarnedProgress: Int,
        )
    }
}
