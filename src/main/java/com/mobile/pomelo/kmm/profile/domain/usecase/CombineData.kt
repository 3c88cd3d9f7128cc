/*
 * Bundles signed-in state, the shop, two badge counts and two first-time flags into one immutable
 * value with generated equality and copy.
 */
package com.mobile.pomelo.kmm.profile.domain.usecase

import com.mobile.pomelo.Shop

data class CombineData(
    val isNotAnonymous: Boolean,
    val shop: Shop,
    val notifyInboxCount: Int,
    val orderHistoryBadge: Int,
    val isRecentlyViewedFirstTime: Boolean,
    val isPomeloPerksFirstTime: Boolean
)
