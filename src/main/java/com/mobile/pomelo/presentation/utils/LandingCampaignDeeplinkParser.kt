package com.mobile.pomelo.presentation.utils

import android.net.Uri
import android.os.Bundle
import com.mobile.pomelo.presentation.utils.CampaignHelper.LandingCampaign

/**
 * Reads a campaign link, such as "pomelofashion://deeplink/campaign/purpose?id=3" or just
 * "purpose": the campaign is the "campaign" query value or the path segment naming one (null when
 * none does), and every query value is handed on in the Bundle.
 */
class LandingCampaignDeeplinkParser {

    fun parse(deeplink: String): Pair<LandingCampaign?, Bundle> {
        val uri = Uri.parse(deeplink)
        val bundle = Bundle()
        val names = mutableListOf<String>()
        if (uri.isHierarchical) {
            uri.queryParameterNames.forEach { key -> bundle.putString(key, uri.getQueryParameter(key)) }
            uri.getQueryParameter("campaign")?.let(names::add)
            names += uri.pathSegments.reversed()
            uri.host?.let(names::add)
        }
        names += deeplink
        val campaign = names.firstNotNullOfOrNull { name -> LandingCampaign.values().firstOrNull { it.type == name } }
        return campaign to bundle
    }
}
