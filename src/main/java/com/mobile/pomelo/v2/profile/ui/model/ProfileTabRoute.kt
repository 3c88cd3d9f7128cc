/*
 * Models the profile tab's destinations as one sealed hierarchy. Data classes carry a refType, an
 * optional refId or a Source value, and every field has a default, so each can be built with no
 * arguments. Objects mark destinations that take no parameters.
 */
package com.mobile.pomelo.v2.profile.ui.model

import androidx.compose.runtime.internal.StabilityInferred
import com.mobile.pomelo.ui.util.Source

/**
 * Because the interface is sealed, a when over ProfileTabRoute needs no else branch once every
 * subtype below is handled.
 */
sealed interface ProfileTabRoute {
    @StabilityInferred(parameters = 0)
    data class Account(val refType: String = "me_page") : ProfileTabRoute
    @StabilityInferred(parameters = 0)
    data class AddressBook(val source: Source = Source.PROFILE) : ProfileTabRoute
    @StabilityInferred(parameters = 0)
    data class CreditCards(val source: Source = Source.PROFILE) : ProfileTabRoute
    @StabilityInferred(parameters = 0)
    data class WishList(
        val refType: String = "me_page",
        val refId: String? = null
    ) : ProfileTabRoute

    /**
     * Unlike Account and WishList, which default to "me_page", this refType defaults to "me", so
     * RecentlyViewed() and OrderHistory() carry "me".
     */
    @StabilityInferred(parameters = 0)
    data class RecentlyViewed(
        val refType: String = "me",
        val refId: String? = null
    ) : ProfileTabRoute

    @StabilityInferred(parameters = 0)
    data class OrderHistory(
        val refType: String = "me"
    ) : ProfileTabRoute

    /**
     * Each parameterless destination is a singleton, so comparing routes against it is an identity
     * check.
     */
    @StabilityInferred(parameters = 0)
    object Stores : ProfileTabRoute

    @StabilityInferred(parameters = 0)
    object Notifications : ProfileTabRoute

    @StabilityInferred(parameters = 0)
    object StoreCredit : ProfileTabRoute

    @StabilityInferred(parameters = 0)
    object MyId : ProfileTabRoute


    @StabilityInferred(parameters = 0)
    object Inbox : ProfileTabRoute

    @StabilityInferred(parameters = 0)
    object EditProfile : ProfileTabRoute

    @StabilityInferred(parameters = 0)
    object CustomerSupport : ProfileTabRoute

    @StabilityInferred(parameters = 0)
    object Returns : ProfileTabRoute

    @StabilityInferred(parameters = 0)
    object Loyalty : ProfileTabRoute

    @StabilityInferred(parameters = 0)
    object Faq : ProfileTabRoute

    @StabilityInferred(parameters = 0)
    object Countries : ProfileTabRoute

    @StabilityInferred(parameters = 0)
    object Referral : ProfileTabRoute

}
