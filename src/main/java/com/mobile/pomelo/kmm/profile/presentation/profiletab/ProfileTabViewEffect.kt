/*
 * One-off navigation commands from the profile tab: open an item's page, a perks FAQ by id, the
 * auth flow, or a banner deeplink.
 */
package com.mobile.pomelo.kmm.profile.presentation.profiletab

import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemData

sealed interface ProfileTabViewEffect {
    data class OpenPage(
        val item: ProfileTabItemData
    ) : ProfileTabViewEffect

    data class OpenPomeloPerksFAQ(val faqId: Long) : ProfileTabViewEffect
    data class OpenAuthFlow(val isLogout: Boolean, val typePromptLocation: String) : ProfileTabViewEffect

    data class OpenSkinnyBannerDeeplink(val deeplinkUrl: String) : ProfileTabViewEffect
}
