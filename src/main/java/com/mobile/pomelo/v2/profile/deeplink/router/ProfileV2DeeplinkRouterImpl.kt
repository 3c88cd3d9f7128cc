/*
 * Turns each ProfileDeepLink case into a ProfileTabRoute and passes it, with the calling fragment,
 * to the injected ProfileTabRouter. WishList is matched by type; the other cases are compared by
 * equality. A link that matches no branch is dropped without navigating.
 */
package com.mobile.pomelo.v2.profile.deeplink.router

import androidx.fragment.app.Fragment

import com.mobile.pomelo.kmm.profile.deeplink.ProfileDeepLink
import com.mobile.pomelo.v2.profile.ProfileV2DeeplinkRouter
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRouter

class ProfileV2DeeplinkRouterImpl(
    private val tabRouter: ProfileTabRouter
) :
    ProfileV2DeeplinkRouter {

    override fun navigate(fragment: Fragment, profileDeeplink: ProfileDeepLink) {
        // Uses a type check because WishList carries data; the smart cast makes its refType and
        // refId readable for the route.
        if (profileDeeplink is ProfileDeepLink.WishList) {
            tabRouter.invoke(
                fragment,
                ProfileTabRoute.WishList(refType = profileDeeplink.refType, refId = profileDeeplink.refId)
            )
        } else if (profileDeeplink == ProfileDeepLink.OrderHistory) {
            // Order history is always requested with the fixed "me" argument.
            tabRouter.invoke(fragment, ProfileTabRoute.OrderHistory("me"))
        } else if (profileDeeplink == ProfileDeepLink.Faq) {
            tabRouter.invoke(fragment, ProfileTabRoute.Faq)
        } else if (profileDeeplink == ProfileDeepLink.Inbox) {
            tabRouter.invoke(fragment, ProfileTabRoute.Inbox)
        } else if (profileDeeplink == ProfileDeepLink.Notifications) {
            tabRouter.invoke(fragment, ProfileTabRoute.Notifications)
        } else if (profileDeeplink == ProfileDeepLink.Account) {
            // Account is built with its default constructor arguments.
            tabRouter.invoke(fragment, ProfileTabRoute.Account())
        }
    }
}
