/*
 * Lists the user and lifecycle events the profile tab sends to its view model, and only item
 * clicks and banner clicks carry data.
 */
package com.mobile.pomelo.kmm.profile.presentation.profiletab

import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemData

sealed interface ProfileTabViewAction {
    object Initialize : ProfileTabViewAction
    data class ClickItem(
        val item: ProfileTabItemData
    ) : ProfileTabViewAction

    object ClickPerksFAQ : ProfileTabViewAction

    object LoginOrSignUp : ProfileTabViewAction

    object OnResume : ProfileTabViewAction

    object OnPause : ProfileTabViewAction

    object Logout : ProfileTabViewAction

    /**
     * idFeed is a var, so it can change after creation, and it still takes part in equals and
     * hashCode.
     */
    data class ClickSkinnyBanner(
        val url: String,
        var idFeed: Int
    ) : ProfileTabViewAction
}
