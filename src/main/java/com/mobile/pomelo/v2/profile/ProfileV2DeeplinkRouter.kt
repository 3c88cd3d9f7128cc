/*
 * Declares the contract for sending a profile deep link from a given fragment.
 */
package com.mobile.pomelo.v2.profile

import androidx.fragment.app.Fragment

import com.mobile.pomelo.kmm.profile.deeplink.ProfileDeepLink

interface ProfileV2DeeplinkRouter {

    fun navigate(
        fragment: Fragment,
        profileDeeplink: ProfileDeepLink,
    )
}
