/*
 * Builds one UserLoyaltyItem for the loyalty screen out of the tier list, the customer's loyalty
 * response, the tier comparison table and FAQ key pairs, turning text keys into display text
 * through PomeloLocizeWrapper.getText. The private localizeTier extension rewrites a tier's text
 * keys, and invoke applies it to the current tier and to each tier after it. invoke returns null
 * unless tierData.tiers, tierTable.tiers, tierTable.benefits and tierTable.conditions are all
 * present. Otherwise it maps the tier header, the order, spend and cashback stats, the current,
 * next and later tiers, the localized table and the FAQ, in that order.
 */
package com.mobile.pomelo.kmm.data.mapper

import com.mobile.pomelo.kmm.base.domain.model.UserLoyaltyItem
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.legacy.contract.data.locize.PomeloLocizeWrapper
import com.mobile.pomelo.kmm.data.model.LoyalInfoCustomerResponseBodyEntity
import com.mobile.pomelo.kmm.data.model.Meta
import com.mobile.pomelo.kmm.data.model.TierData
import com.mobile.pomelo.kmm.data.model.TierEntity
import com.mobile.pomelo.kmm.data.model.TierTable
import kotlin.jvm.functions.Function4

/**
 * Implements Function4, so an instance can be called directly with the four inputs through invoke.
 */
class UserLoyaltyItemMapper(
    val locizeWrapper: PomeloLocizeWrapper
) : Function4<TierData, LoyalInfoCustomerResponseBodyEntity, TierTable, List<Pair<String, String>>, UserLoyaltyItem?> {
    /**
     * Returns a copy whose name, title and subtitle keys, and the text of each summary benefit and
     * benefit, are replaced by getText results, with a missing key passed as an empty string.
     * summaryBenefits, benefits or link stay null when they are null.
     */
    private fun TierEntity.localizeTier(): TierEntity {
        return this.copy(
            tierNameKey = locizeWrapper.getText(this.tierNameKey.orEmpty()),
            titleKey = locizeWrapper.getText(this.titleKey.orEmpty()),
            subtitleKey = locizeWrapper.getText(this.subtitleKey.orEmpty()),
            summaryBenefits = this.summaryBenefits?.map {
                it.copy(
                    iconUrl = locizeWrapper.getText(it.iconUrl.orEmpty()),
                    titleKey = locizeWrapper.getText(it.titleKey.orEmpty())
                )
            },
            benefits = this.benefits?.map {
                // with(it) lets headerKey, titleKey, subtitleKey and link below refer to the
                // current benefit.
                with(it) {
                    it.copy(
                        headerKey = locizeWrapper.getText(headerKey.orEmpty()),
                        titleKey = locizeWrapper.getText(titleKey.orEmpty()),
                        subtitleKey = locizeWrapper.getText(subtitleKey.orEmpty()),
                        link = link?.let {
                            // Here `it` is the benefit's link, so only its textKey is localized
                            // and its other fields are copied unchanged.
                            it.copy(
                                textKey = locizeWrapper.getText(it.textKey.orEmpty())
                            )
                        }
                    )
                }
            }
        )
    }

    override fun invoke(
        tierData: TierData,
        loyalInfo: LoyalInfoCustomerResponseBodyEntity,
        tierTable: TierTable,
        faq: List<Pair<String, String>>
    ): UserLoyaltyItem? = with(locizeWrapper) {
        // Check if any of the required tier lists are missing
        val areArgumentsNull =
            listOf(tierData.tiers, tierTable.tiers, tierTable.benefits, tierTable.conditions).any { it == null }
        // tierTable.benefits and tierTable.conditions must be present even though they are later mapped
        // null-safely.
        if (areArgumentsNull) {
            // A single missing list discards the whole result, even when the customer data is
            // complete.
            null // Return null if any of the required tier lists are missing
        } else {
            // Mapping Tier
            val anotherTierName = UserLoyaltyItem.Tier.TierName.fromTierCode(loyalInfo.currentTierID)
            // tierStateDesc holds the localized upgrade-pending text only when an upgrade is
            // pending and the current tier code is not BLACK's code; a BLACK customer with a
            // pending upgrade gets an empty string.
            val anotherTier = UserLoyaltyItem.Tier(
                tierId = anotherTierName,
                tierName = getText(loyalInfo.currentTierNameKey.orEmpty()),
                tierExpiryDate = loyalInfo.progressResetDate.orEmpty(),
                tierExpiryDateFormatted = "",
                tierUpgradeDate = loyalInfo.tierUpdateDate.orEmpty(),
                tierStateDesc =
                if (loyalInfo.currentTierID != UserLoyaltyItem.Tier.TierName.BLACK.tierCode &&
                    loyalInfo.isUpgradePending
                ) getText("LOYALTY_LANDING_V2_UPGRADE_PENDING") else "",
                tierUpgradePending = loyalInfo.isUpgradePending,
                tierImageUrl = loyalInfo.backgroundImageUrl.orEmpty()
            )

            // Mapping User Loyal Stats
            val anotherUserLoyalStatOrder = UserLoyaltyItem.UserLoyaltyStats.Order(
                currentOrder = loyalInfo.tierProgress?.order?.current?.toDouble()?.toInt().orZero(),
                tierOrderGoal = loyalInfo.tierProgress?.order?.target?.toDouble()?.toInt().orZero(),
                toMeetTierGoal = loyalInfo.tierProgress?.order?.toMeetTarget?.toDouble()?.toInt().orZero(),
                tierGoalProgress = loyalInfo.tierProgress?.order?.percentage?.toDouble()?.toInt().orZero()
            )
            // Spend amounts keep their decimals and only the progress is truncated, so a
            // percentage of 87.9 becomes 87. The order values above are all truncated.
            val anotherUserLoyalStatsSpend = UserLoyaltyItem.UserLoyaltyStats.Spend(
                currentSpend = loyalInfo.tierProgress?.spending?.current?.toDouble().orZero(),
                tierSpendGoal = loyalInfo.tierProgress?.spending?.target?.toDouble().orZero(),
                toMeetTierGoal = loyalInfo.tierProgress?.spending?.toMeetTarget?.toDouble().orZero(),
                tierGoalProgress = loyalInfo.tierProgress?.spending?.percentage?.toDouble().orZero().toInt()
            )
            // The balance stays a string and becomes empty when missing. The monthly total and progress
            // are truncated to whole numbers.
            val anotherUserLoyalStatsCashback = UserLoyaltyItem.UserLoyaltyStats.Cashback(
                cashBackBalance = loyalInfo.credit?.current.orEmpty(),
                cashbackExpiryFormatted = loyalInfo.credit?.expiredDate.orEmpty(),
                cashbackMonthlyEarned = loyalInfo.credit?.currentMonthlyEarn?.toDouble().orZero(),
                totalCashbackMonthlyEarned = loyalInfo.credit?.maxMonthlyEarn?.toDouble()?.toInt().orZero(),
                cashbackMonthlyEarnedProgress = loyalInfo.credit?.percentage?.toDouble()?.toInt().orZero()
            )
            // upgradeState is always "PENDING" here, whatever the response holds.
            val anotherUserLoyalStats = UserLoyaltyItem.UserLoyaltyStats(
                order = anotherUserLoyalStatOrder,
                spend = anotherUserLoyalStatsSpend,
                upgradeState = "PENDING",
                cashback = anotherUserLoyalStatsCashback
            )

            // Mapping Current Tier Details
            val anotherTierDetail = tierData.tiers?.let { data ->
                data.firstOrNull { it.id == loyalInfo.currentTierID }?.let { tierEntity ->
                    val localizedTierEntity = if (UserLoyaltyItem.Tier.TierName.fromTierCode(loyalInfo.currentTierID) == UserLoyaltyItem.Tier.TierName.PINK) {
                        // A PINK customer sees only the PINK tier's own benefits.
                        tierEntity
                    } else {
                        // For any other tier, benefits are accumulated in list order. With tiers
                        // [a, b, c] and current c, the result holds a's benefits, then b's, then
                        // c's.
                        val additionalBenefits = mutableListOf<TierEntity.Benefit>()
                        // takeWhile stops at the first tier whose id matches, the same tier that
                        // firstOrNull picked above. If no id matches, firstOrNull has already
                        // returned null and the current tier detail is null.
                        data.takeWhile { it.id != loyalInfo.currentTierID }
                            .forEach { olderTier ->
                                additionalBenefits.addAll(olderTier.benefits.orEmpty())
                            }
                        // The current tier's own benefits are appended after the inherited ones,
                        // so they appear last.
                        additionalBenefits.addAll(tierEntity.benefits.orEmpty())
                        tierEntity.copy(
                            benefits = additionalBenefits
                        )
                    }
                    // Localization runs after merging, so inherited benefits are localized too.
                    localizedTierEntity.localizeTier()
                }
            }

            // Mapping Next Tier Details
            val anotherNextTierDetail = TierEntity(
                id = 0,
                tierNameKey = getText(loyalInfo.nextTierNameKey.orEmpty()),
                titleKey = "",
                subtitleKey = "",
                color = loyalInfo.nextTierColor
            )

            // Mapping Other Tier Details
            val anotherOtherTierDetails = mutableListOf<TierEntity>()
            // BLACK is treated as having no later tiers, so the list stays empty for it.
            if (UserLoyaltyItem.Tier.TierName.fromTierCode(loyalInfo.currentTierID) != UserLoyaltyItem.Tier.TierName.BLACK) {
                // indexOfLast returns -1 when the current id is absent. drop(0) then keeps every
                // tier. With ids [1, 2, 3] and current 2, only tier 3 is kept.
                tierData.tiers?.let { tierStorage ->
                    // Find the index of the current tier
                    val tierIndex = tierStorage.indexOfLast { it.id == loyalInfo.currentTierID }

                    // Drop all items until we pass the current tier and take the rest
                    anotherOtherTierDetails.addAll(
                        tierStorage.drop(tierIndex + 1).map { it.localizeTier() }
                    )
                }
            }

            // Titles and every condition cell's conditionKey are localized. Benefit cells are
            // localized unless their value is exactly "true" or "false".
            val tableBenefit = tierTable.copy(
                titleKey = getText(tierTable.titleKey.orEmpty()),
                conditions = tierTable.conditions?.map { tableRows ->
                    tableRows.copy(
                        titleKey = getText(tableRows.titleKey.orEmpty()),
                        rowCell = tableRows.rowCell?.map { tableRowCell ->
                            tableRowCell.copy(
                                conditionKey = getText(tableRowCell.conditionKey.orEmpty())
                            )
                        }
                    )
                },
                benefits = tierTable.benefits?.map { tableRows ->
                    tableRows.copy(
                        titleKey = getText(tableRows.titleKey.orEmpty()),
                        rowCell = tableRows.rowCell?.map { tableRowCell ->
                            if (tableRowCell.value in listOf("true", "false")) {
                                // Boolean flag values are kept as they are, so they are never sent
                                // to getText.
                                tableRowCell
                            } else {
                                // A null value is localized as an empty string.
                                tableRowCell.copy(
                                    value = getText(tableRowCell.value.orEmpty())
                                )
                            }
                        }
                    )
                }
            )

            // Both the question key and the answer key of each FAQ pair are localized, keeping the
            // list's order; an empty faq gives an empty list.
            val anotherConditionWithValue =
                faq.map { (first, second) ->
                    getText(first) to getText(second)
                }

            // Construct UserLoyaltyItem
            UserLoyaltyItem(
                tier = anotherTier,
                stats = anotherUserLoyalStats,
                currentTierEntity = anotherTierDetail,
                nextTierEntity = anotherNextTierDetail,
                nextTierEntities = anotherOtherTierDetails,
                tierTable = tableBenefit,
                faq = anotherConditionWithValue
            )
        }
    }
}
