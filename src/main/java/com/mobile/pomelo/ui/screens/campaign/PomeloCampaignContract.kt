/*
 * Pairs an empty marker View with a presenter that is told when a campaign landing opens, where
 * the tracking metadata is optional and defaults to null.
 */
package com.mobile.pomelo.ui.screens.campaign

import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.ui.base.BasePresenter

interface PomeloCampaignContract {

    interface View

    interface Presenter : BasePresenter<View> {
        fun onCampaignOpen(
            landingCampaign: CampaignHelper.LandingCampaign,
            trackingMetadata: TrackingMetadata? = null,
        )
    }
}
