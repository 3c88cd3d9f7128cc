/*
 * Lists the profile destinations a deep link can lead to; only WishList carries data, its two
 * reference parameters.
 */
package com.mobile.pomelo.kmm.profile.deeplink

sealed interface ProfileDeepLink {
    data class WishList(val refType: String, val refId: String) : ProfileDeepLink
    object OrderHistory : ProfileDeepLink
    object Faq : ProfileDeepLink
    object Account : ProfileDeepLink
    object Inbox : ProfileDeepLink
    object Notifications : ProfileDeepLink
}
