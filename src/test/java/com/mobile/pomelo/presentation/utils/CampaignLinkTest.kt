/*
 * Builds a CampaignHelper on a real FirebaseRemoteConfig, test preferences and a real
 * LandingCampaignDeeplinkParser, then feeds parseLandingCampaignDeeplink raw link strings. Its
 * result pairs the campaign, or null, with arguments read from the link.
 */
package com.mobile.pomelo.presentation.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.mobile.pomelo.presentation.utils.CampaignHelper.LandingCampaign
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.testPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Feed and skinny-banner campaign links: which campaign screen opens, with which arguments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignLinkTest {

    private val helper = ApplicationProvider.getApplicationContext<Context>().let { context ->
        CampaignHelper(
            RemoteConfig(FirebaseRemoteConfig.getInstance(), Gson(), context),
            testPrefs(),
            LandingCampaignDeeplinkParser(),
        )
    }

    @Test
    fun aCampaignLinkOpensItsCampaignWithTheLinkValues() {
        // The ugc-gallery path picks UGC, and its id query parameter arrives in the arguments as
        // the string "3".
        val (campaign, args) = helper.parseLandingCampaignDeeplink("pomelofashion://deeplink/campaign/ugc-gallery?id=3")
        assertEquals(LandingCampaign.UGC, campaign)
        assertEquals("3", args.getString("id"))
        // A bare word with no scheme or path still resolves: "beet" maps to BEET.
        assertEquals(LandingCampaign.BEET, helper.parseLandingCampaignDeeplink("beet").first)
        // The campaign can also come from a campaign query parameter on any scheme and host.
        assertEquals(LandingCampaign.POMELO_STORES, helper.parseLandingCampaignDeeplink("x://y/z?campaign=pomelostores").first)
    }

    @Test
    fun aLinkNamingNoCampaignOpensNone() {
        // A category link is a valid deep link but names no campaign, so the first element is
        // null.
        assertNull(helper.parseLandingCampaignDeeplink("pomelofashion://deeplink/category/88").first)
    }
}
