/*
 * Lists the one-off navigation and error outcomes of the loyalty screen, kept separate from its
 * persistent view state.
 */
package com.mobile.pomelo.kmm.profile.presentation.loyalty

import com.mobile.pomelo.kmm.data.analytics.RefType

sealed interface LoyaltyViewEffect {

    object ErrorAndClose : LoyaltyViewEffect

    /**
     * Both fields default to null, so the FAQ can be opened without a specific entry or title.
     */
    data class OpenLoyaltyFAQ(
        val faqId: String? = null,
        val title: String? = null
    ) : LoyaltyViewEffect

    data class OpenDeeplinkReferral(val deeplinkUrl: String) : LoyaltyViewEffect

    data class OpenShopPage(
        val refType: RefType,
        val categoryId: Int
    ) : LoyaltyViewEffect

    object OpenPomeloID : LoyaltyViewEffect

    object OpenCreditPage : LoyaltyViewEffect

    object OpenAuth : LoyaltyViewEffect

    object OpenLoyaltySignUp : LoyaltyViewEffect

}
