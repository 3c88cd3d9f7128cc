/*
 * Adapts a view-action dispatcher into a no-argument callback, so it can be passed wherever a
 * plain click lambda is expected.
 */
package com.mobile.pomelo.v2.profile.ui.profiletab.compose

import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemData
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemType
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewAction

/**
 * onClick for the Loyalty item: dispatches a [ProfileTabViewAction.ClickItem]
 * for [ProfileTabItemType.LOYALTY].
 */
internal class LoyaltyItemClickAction(
    private val dispatch: (ProfileTabViewAction) -> Unit,
) : () -> Unit {
    /**
     * Each call builds a new item payload before dispatching, so nothing is cached between clicks.
     */
    override fun invoke() = dispatch(ProfileTabViewAction.ClickItem(ProfileTabItemData(ProfileTabItemType.LOYALTY)))
}
