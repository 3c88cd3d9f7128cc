/*
 * Holds the loyalty screen state as one immutable data class, and every field has a default.
 */
package com.mobile.pomelo.kmm.profile.presentation.loyalty

import com.mobile.pomelo.kmm.base.domain.model.UserLoyaltyItem
import com.mobile.pomelo.kmm.base.domain.model.UserNonLoyaltyItem

data class LoyaltyViewState(
    val isLoading: Boolean = false,
    val userLoyaltyItem: UserLoyaltyItem? = null,
    val userNonLoyaltyData: UserNonLoyaltyItem? = null,

    val bottomSheetState: BottomSheetState? = null,
    val loyaltyFAQExpandedView: Boolean = false
)
