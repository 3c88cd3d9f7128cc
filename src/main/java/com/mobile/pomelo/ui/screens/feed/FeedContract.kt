package com.mobile.pomelo.ui.screens.feed

import android.os.Bundle
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

/**
 * The home feed: the view shows the feed rows and opens what their CTAs name; the presenter loads
 * the feed and decides where each tap leads. The nested types are what the row holders implement.
 */
interface FeedContract {

    interface View : BaseView {
        fun showFeeds(feeds: List<FeedModel>)
        fun showLoading(loading: Boolean)
        fun showError()
        fun showAppUpdate()
        fun showHoolah()
        fun showProducts(products: List<Product>, trackingMetadata: TrackingMetadata)
        fun openUrl(url: String)
        fun openLookbook(id: String)
        fun openCategory(id: String, trackingMetadata: TrackingMetadata)
        fun openJustForYou(trackingMetadata: TrackingMetadata)
        fun openCampaign(campaign: CampaignHelper.LandingCampaign, data: Bundle, trackingMetadata: TrackingMetadata)
        fun openDeeplink(deeplink: String, trackingMetadata: TrackingMetadata)
    }

    interface Presenter : BasePresenter<View> {
        fun refresh(lang: String)
        fun onFeedClicked(cta: FeedModel.Cta, trackingMetadata: TrackingMetadata)
        fun onFeedProductsClicked(products: List<Product>, trackingMetadata: TrackingMetadata)
        fun onImpressionTracked(value: String, feedModel: FeedModel?)
        fun onStorylyActionClicked(deeplink: String, referralId: String?)
        fun onUspV2Clicked()
    }

    /** A feed row that shows one feed section. */
    interface FeedViewHolder {
        fun bind(feed: FeedModel)
    }

    /** A row whose impression is tracked once it shows, under its value and section. */
    interface TrackableViewHolder {
        var feedModel: FeedModel?
        val impressionTrackingValue: String
    }

    /** A row (or page) that can play the feed's shared video player. */
    interface FeedVideoViewHolder {
        var video: String?
        var isVideoHolder: Boolean
        fun startVideo()
        fun pauseVideo()
    }

    /** A row with its own inner list or timers, started and stopped as it enters and leaves the window. */
    interface ResettableAdapter {
        fun attach()
        fun detach()
    }
}
