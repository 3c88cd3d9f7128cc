/*
 * Lists the events the loyalty screen sends in, as a sealed set, so a `when` over them can cover
 * every case without an else branch.
 */
package com.mobile.pomelo.kmm.profile.presentation.loyalty

sealed interface LoyaltyViewAction {

    object ClickOnFAQ : LoyaltyViewAction

    object Initialise : LoyaltyViewAction

    object ClickViewAllTiers : LoyaltyViewAction

    object HideBottomSheet : LoyaltyViewAction

    object LoyaltyFooterButtonClick : LoyaltyViewAction

    /**
     * The only action that carries data: the deeplink string to open.
     */
    data class OpenDeeplink(val deeplink: String) : LoyaltyViewAction

    object ClickOpenID : LoyaltyViewAction

    object ClickCheckCreditHistory : LoyaltyViewAction

    object ClickTierStateReason : LoyaltyViewAction

    object ClickMonthCashbackEarnReason : LoyaltyViewAction

    object ClickMonthCashbackEarnExpiryDate : LoyaltyViewAction
    object ClickPerksFAQ : LoyaltyViewAction
}
