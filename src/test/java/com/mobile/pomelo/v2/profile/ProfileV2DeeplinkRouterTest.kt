/*
 * Tests the profile deep-link router, which is built with a lambda that records every route it
 * receives. Four deep links are navigated in turn, and the recorded routes are compared, in the
 * same order, with the expected tab routes.
 */
package com.mobile.pomelo.v2.profile

import android.app.Application
import androidx.fragment.app.Fragment
import com.mobile.pomelo.kmm.profile.deeplink.ProfileDeepLink
import com.mobile.pomelo.v2.profile.deeplink.router.ProfileV2DeeplinkRouterImpl
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Profile deep links reach the profile tab's routes with their arguments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileV2DeeplinkRouterTest {
    private val routes = mutableListOf<ProfileTabRoute>()
    /**
     * The lambda's first argument is ignored; only the route is kept.
     */
    private val router = ProfileV2DeeplinkRouterImpl { _, route -> routes += route }

    @Test
    fun eachLinkOpensItsTabAndTheWishlistKeepsItsReferenceTypeAndId() {
        // Each link is navigated from a new, unattached `Fragment`.
        listOf(ProfileDeepLink.WishList(refType = "campaign", refId = "42"), ProfileDeepLink.OrderHistory, ProfileDeepLink.Faq, ProfileDeepLink.Account)
            .forEach { router.navigate(Fragment(), it) }
        // `OrderHistory` is expected to carry "me", and `Account` its default arguments.
        assertEquals(
            listOf(ProfileTabRoute.WishList(refType = "campaign", refId = "42"), ProfileTabRoute.OrderHistory("me"), ProfileTabRoute.Faq, ProfileTabRoute.Account()),
            routes,
        )
    }
}
