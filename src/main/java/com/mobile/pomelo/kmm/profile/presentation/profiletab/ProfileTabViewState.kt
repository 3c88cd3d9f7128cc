/*
 * Holds the immutable screen state for the profile tab, and its defaults describe a loading,
 * logged-out screen with no banner.
 */
package com.mobile.pomelo.kmm.profile.presentation.profiletab

import com.mobile.pomelo.kmm.data.model.LoyalInfoCustomerResponseBodyEntity
import com.mobile.pomelo.kmm.data.viewstate.SkinnyBannerViewState
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemData
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemGroup

data class ProfileTabViewState(
    val loading: Boolean = true,
    val name: String = "",
    val email: String = "",
    val items: List<ProfileTabItemData> = emptyList(),
    val isLoyaltySignup: Boolean = false,
    val loyaltyInfo: LoyalInfoCustomerResponseBodyEntity? = null,
    val skinnyBannerViewState: SkinnyBannerViewState? = null
) {
    /**
     * Recomputed on each read, it keeps groups in the order they are first seen and keeps list
     * order within each group.
     */
    val groups: List<Pair<ProfileTabItemGroup, List<ProfileTabItemData>>>
        get() = items.groupBy {
            it.type.group
        }.toList()

    /**
     * Derived from email at construction, so copy() refreshes it, and a blank email means logged
     * out.
     */
    val isLogin = email.isNotBlank()
}
