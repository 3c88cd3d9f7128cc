package com.mobile.pomelo.v2.common.utils

import androidx.compose.ui.graphics.Color
import com.mobile.pomelo.kmm.base.domain.model.UserLoyaltyItem.Tier.TierName
import com.mobile.pomelo.uikit.theme.Black
import com.mobile.pomelo.uikit.theme.Gold
import com.mobile.pomelo.uikit.theme.Pink

/** The colour the loyalty screens give each tier (cards, table dots, progress). */
fun TierName.color(): Color = when (this) {
    TierName.PINK -> Pink
    TierName.GOLD -> Gold
    TierName.BLACK -> Black
}

@JvmName("colorOf")
fun color(tierName: TierName): Color = tierName.color()
