/*
 * Reports a landing-page-viewed analytics event each time a campaign opens, named by the
 * campaign's type. The referral type, referral id, feed position and click position come from the
 * optional tracking metadata, and each is null when no metadata is passed. attachView only stores
 * the view.
 */
package com.mobile.pomelo.ui.screens.campaign

import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.presentation.utils.CampaignHelper

class PomeloCampaignPresenter(
    private val analytics: PmlAnalytics,
) : PomeloCampaignContract.Presenter {
    private var view: PomeloCampaignContract.View? = null

    override fun onCampaignOpen(landingCampaign: CampaignHelper.LandingCampaign, trackingMetadata: TrackingMetadata?) {
        val event =
            AnalyticsEvent.LandingPageViewed(
                name = landingCampaign.type,
                refType = trackingMetadata?.referralType,
                refId = trackingMetadata?.referralId,
                feedPosition = trackingMetadata?.feedPosition,
                clickPosition = trackingMetadata?.clickPosition,
            )
        analytics.track(event)
    }

    override fun attachView(view: PomeloCampaignContract.View) {
        this.view = view
    }

    override fun detachView() {
    }
}
