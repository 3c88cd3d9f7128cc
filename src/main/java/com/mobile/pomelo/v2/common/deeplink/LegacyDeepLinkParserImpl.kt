/*
 * Parses a deep-link Uri through DeepLinkUtils, then tells the activity to handle it with the
 * referral as tracking metadata, but only if it is a LandingPageActivity.
 */
package com.mobile.pomelo.v2.common.deeplink

import android.app.Activity
import android.net.Uri
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.v2.common.utils.LegacyDeepLinkParser
import timber.log.Timber

class LegacyDeepLinkParserImpl : LegacyDeepLinkParser {
    override fun parse(uri: Uri, activity: Activity, referral: String?) {
        try {
            DeepLinkUtils.parseDeepLink(uri = uri)
            (activity as? LandingPageActivity)?.handleDeepLinking(trackingMetadata = TrackingMetadata(referralType = referral))
        } catch (e: Exception) {
            // Exceptions from parsing or handling are logged and swallowed, so parse never throws
            // to its caller.
            Timber.e(e)
        }
    }
}
