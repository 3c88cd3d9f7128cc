/*
 * Turns a raw non-tier payload into a UserNonLoyaltyItem whose display keys are replaced by
 * translated text. It first rejects payloads missing a required section. It then rebuilds the
 * banner, benefit lists and tier table as copies that swap each key for the result of getText, and
 * translates every incoming pair into the FAQ list.
 */
package com.mobile.pomelo.kmm.data.mapper

import com.mobile.pomelo.kmm.base.domain.model.UserNonLoyaltyItem
import com.mobile.pomelo.kmm.base.legacy.contract.data.locize.PomeloLocizeWrapper
import com.mobile.pomelo.kmm.data.model.Meta
import com.mobile.pomelo.kmm.data.model.NonTierData
import com.mobile.pomelo.kmm.data.model.TierTable

class UserNonLoyaltyItemMapper(
    private val locizeWrapper: PomeloLocizeWrapper
) : Function2<NonTierData, List<Pair<String, String>>, UserNonLoyaltyItem?> {
    override fun invoke(
        entityNonTier: NonTierData,
        mappedColorsPair: List<Pair<String, String>>
    ): UserNonLoyaltyItem? {
        // All six sections must be present. A null banner, benefits or howItWorks, or a tierTable
        // that is null or has null tiers, benefits or conditions, makes the whole result null
        // rather than a partial item.
        if( listOf(
                entityNonTier.banner,
                entityNonTier.benefits,
                entityNonTier.howItWorks,
                entityNonTier.tierTable?.tiers,
                entityNonTier.tierTable?.benefits,
                entityNonTier.tierTable?.conditions
            ).any { it == null } ) {
            return null
        }

        // A null key is still looked up, as an empty string, instead of being left null.
        val bannerFormatted = entityNonTier.banner?.copy(
            titleKey = locizeWrapper.getText(entityNonTier.banner?.titleKey ?: ""),
            subtitleKey = locizeWrapper.getText(entityNonTier.banner?.subtitleKey ?: "")
        )

        val formattedBenefits = entityNonTier.benefits?.map {
            it.copy(labelKey = locizeWrapper.getText(it.labelKey ?: ""))
        }

        val howItWorks = entityNonTier.howItWorks?.map {
            it.copy(labelKey = locizeWrapper.getText(it.labelKey ?: ""))
        }

        val formattedTable = entityNonTier.tierTable?.let {
            val titleF = locizeWrapper.getText(it.titleKey ?: "")

            // Each condition's first constructor argument is set to its translated titleKey, and
            // every row cell's conditionKey is translated; the listOf() fallback is not reached
            // once the guard above has passed.
            val conditions = it.conditions?.map {
                it.copy(
                    locizeWrapper.getText(it.titleKey ?: ""),
                    rowCell = it.rowCell?.map {
                        it.copy(
                            conditionKey = locizeWrapper.getText(it.conditionKey ?: "")
                        )
                    }
                )
            } ?: listOf()

            val benefits = it.benefits?.map {
                it.copy(
                    locizeWrapper.getText(it.titleKey ?: ""),
                    rowCell = it.rowCell?.map { meta ->
                        // Boolean cell values are kept as they are, others are translated
                        if( meta.value !in listOf("true", "false"))
                            // A cell holding "true" or "false" comes back unchanged, while any
                            // other value is replaced by its translation; a null value counts as
                            // non-boolean and is translated from an empty string.
                            meta.copy( value = locizeWrapper.getText(meta.value ?: "") )
                        else meta
                    }
                )
            } ?: listOf()

            it.copy(
                titleKey = titleF,
                conditions = conditions,
                benefits = benefits
            )
        }

        return UserNonLoyaltyItem(
            nonTierData = entityNonTier.copy(
                banner = bannerFormatted,
                benefits = formattedBenefits,
                howItWorks = howItWorks,
                tierTable = formattedTable
            ),
            faqData = mappedColorsPair.map {
                // Both strings of each pair are translated, so the FAQ list keeps the count and
                // order of the input pairs.
                Pair(locizeWrapper.getText(it.first), locizeWrapper.getText(it.second))
            }
        )
    }
}
