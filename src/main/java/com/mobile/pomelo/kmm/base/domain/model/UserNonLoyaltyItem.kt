/*
 * Pairs non-tier data with FAQ entries held as string pairs, empty by default.
 */
package com.mobile.pomelo.kmm.base.domain.model

import com.mobile.pomelo.kmm.data.model.NonTierData

data class UserNonLoyaltyItem(
    val nonTierData: NonTierData,
    val faqData: List<Pair<String, String>> = listOf(),
)
