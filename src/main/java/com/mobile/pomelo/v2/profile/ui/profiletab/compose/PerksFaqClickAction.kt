package com.mobile.pomelo.v2.profile.ui.profiletab.compose

import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewAction

/**
 * onClick for the perks FAQ link: dispatches [ProfileTabViewAction.ClickPerksFAQ].
 */
internal class PerksFaqClickAction(
    private val dispatch: (ProfileTabViewAction) -> Unit,
) : () -> Unit {
    /**
     * Dispatches the same action object on every call; repeated taps are not filtered.
     */
    override fun invoke() = dispatch(ProfileTabViewAction.ClickPerksFAQ)
}
