/*
 * Defines the two sides of the skinny banner: the presenter loads a banner for a language and
 * reacts to clicks, while the view shows or hides it and carries out whichever navigation the
 * presenter picks.
 */
package com.mobile.pomelo.ui.screens.feed.banner

import android.os.Bundle
import com.mobile.pomelo.domain.model.banners.SkinnyBanner
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface SkinnyBannerContract {
    interface View : BaseView {
        fun showBanner(banner: SkinnyBanner)

        fun hideBanner()

        fun openCampaign(
            campaign: CampaignHelper.LandingCampaign,
            data: Bundle,
            trackingMetadata: TrackingMetadata
        )

        fun openLookbook(id: String)

        fun openCategory(id: String, trackingMetadata: TrackingMetadata)

        fun openDeeplink(deeplink: String, trackingMetadata: TrackingMetadata)

        fun openUrl(url: String)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Receives the language code the view reads before asking for a banner.
         */
        fun refresh(lang: String)

        /**
         * Called with the banner that was tapped, so the presenter decides where to go.
         */
        fun onClicked(banner: SkinnyBanner)
    }
}
