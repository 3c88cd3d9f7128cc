/*
 * Presents the home feed. refresh either redraws the feed cached in FeedViewModel or loads it
 * through GetFeedsUsecase, then filters and extends the list, caches it and passes it to the view.
 * Feed clicks are routed by CTA type to view navigation calls or to a Braze custom event, with
 * analytics tracked alongside. Impressions are reported once per value through seenFeedIds, which
 * lives as long as the presenter. Feed subscriptions go into one CompositeDisposable, and
 * detachView clears it before the base class detaches the view.
 */
package com.mobile.pomelo.ui.screens.feed

import androidx.lifecycle.ViewModel
import com.braze.IBraze
import com.braze.models.outgoing.BrazeProperties
import com.mobile.pomelo.Shop
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.domain.usecases.feed.GetFeedsUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class FeedPresenter(
    private val viewModel: FeedViewModel,
    private val prefs: PomeloSharedPrefRepo,
    private val braze: IBraze,
    private val analytics: PmlAnalytics,
    private val userRepository: UserRepository,
    private val getFeedsUsecase: GetFeedsUsecase,
    private val featureFlagRepository: FeatureFlagRepository,
    private val campaignHelper: CampaignHelper,
    private val segmentAnalytics: SegmentAnalytics,
    private val locizeManager: LocizeManager,
) : BaseDefaultPresenter<FeedContract.View>(), FeedContract.Presenter {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Keys are impression values already reported. The map is never cleared, so a later refresh on
     * the same presenter does not report those values again.
     */
    private val seenFeedIds: HashMap<String, Boolean> = HashMap()

    override fun detachView() {
        // clear() disposes pending feed loads so their callbacks cannot reach a detached view. It
        // also leaves the container usable for later refresh calls.
        compositeDisposable.clear()
        super.detachView()
    }

    override fun onFeedClicked(cta: FeedModel.Cta, trackingMetadata: TrackingMetadata) {
        when (cta.type) {
            FeedModel.Cta.Type.IN_APP -> {
                // IN_APP only logs a Braze event, with cta.value as the campaign name; the
                // presenter asks the view to navigate nowhere.
                val properties = BrazeProperties().addProperty("campaign_name", cta.value)
                braze.logCustomEvent("Appfeed Card Clicked", properties)
            }
            FeedModel.Cta.Type.URL -> viewRef?.openUrl(cta.value)
            FeedModel.Cta.Type.LOOKBOOK -> viewRef?.openLookbook(cta.value)
            FeedModel.Cta.Type.CATEGORY -> viewRef?.openCategory(cta.value, trackingMetadata)
            FeedModel.Cta.Type.JUST_FOR_YOU -> viewRef?.let { view ->
                if (cta.value.isEmpty() && cta.title.isEmpty()) {
                    analytics.track(
                        AnalyticsEvent.JustForYouHomefeedClicked(
                            trackingMetadata.referralId?.toIntOrNull().orZero()
                        )
                    )
                }
                view.openJustForYou(trackingMetadata)
            }
            FeedModel.Cta.Type.CAMPAIGN -> {
                // A deeplink the helper cannot map returns a null type and is handled like
                // UNKNOWN, by prompting an app update.
                val (campaignType, parameter) = campaignHelper.parseLandingCampaignDeeplink(cta.value)
                if (campaignType != null) {
                    viewRef?.openCampaign(campaignType, parameter, trackingMetadata)
                } else {
                    viewRef?.showAppUpdate()
                }
            }
            FeedModel.Cta.Type.DEEPLINK -> viewRef?.openDeeplink(cta.value, trackingMetadata)
            FeedModel.Cta.Type.UNKNOWN -> viewRef?.showAppUpdate()
        }
        // This runs after every CTA type, including IN_APP. A null flag counts as false, a missing
        // referralId becomes "" and a missing subPosition becomes 0.
        if (trackingMetadata.featuredCategoriesClick == true) {
            segmentAnalytics.trackFeaturedCellClicked(
                trackingMetadata.referralId.orEmpty(),
                trackingMetadata.subPosition.orZero(),
            )
        }
    }

    override fun onFeedProductsClicked(products: List<Product>, trackingMetadata: TrackingMetadata) {
        viewRef?.showProducts(products, trackingMetadata)
    }

    override fun onImpressionTracked(value: String, feedModel: FeedModel?) {
        // Check-then-set: the first call with a value sends HomefeedImpression, and repeats with
        // the same value do nothing. With a null feedModel, id and style are null and the index is
        // 0. A non-integer id becomes null.
        if (seenFeedIds[value] != true) {
            seenFeedIds[value] = true
            analytics.track(
                AnalyticsEvent.HomefeedImpression(
                    value,
                    feedModel?.id?.toIntOrNull(),
                    feedModel?.style?.toString(),
                    feedModel?.idx.orZero(),
                )
            )
        }
    }

    override fun onStorylyActionClicked(deeplink: String, referralId: String?) {
        // Storyly actions reuse the deeplink route with a fixed "Storyly" source label.
        viewRef?.openDeeplink(deeplink, TrackingMetadata("Storyly", referralId))
    }

    override fun onUspV2Clicked() {
        viewRef?.showHoolah()
    }

    override fun refresh(lang: String) {
        // The cache is reused only when language, customer id and a non-empty list all match. An
        // empty cached list therefore always forces a reload, and so does a change of customer.
        if (viewModel.lang == lang && viewModel.feeds.isNotEmpty() && viewModel.customerId == prefs.customerId) {
            viewRef?.let { view ->
                val feeds = viewModel.feeds
                view.showFeeds(feeds)
                analytics.track(AnalyticsEvent.AppFeedViewed(!userRepository.isAnonymous()))
            }
        } else {
            compositeDisposable.add(getFeedsUsecase()
                .applySchedulers()
                .doOnSubscribe { viewRef?.showLoading(true) }
                .doAfterTerminate { viewRef?.showLoading(false) }
                .subscribe({ feeds ->
                    var mFeeds = feeds
                    // Storyly-style cards are dropped unless the POMELO_STORYLY flag is on.
                    if (!featureFlagRepository.get(FeatureFlag.POMELO_STORYLY)) {
                        mFeeds = mFeeds.filter { it.style != FeedModel.Style.STORYLY }
                    }
                    // For the Indonesia shop an INFO_BOX footer is appended. Its idx is the count
                    // after filtering, so with 5 cards the footer gets idx 5, the index right
                    // after the last card.
                    if (prefs.shopId == Shop.INDONESIA.id) {
                        mFeeds = mFeeds.toMutableList()
                        val footer = FeedModel(
                            idx = mFeeds.count(),
                            style = FeedModel.Style.INFO_BOX,
                            title = locizeManager.getString(R.string.FOOTER_KCG_ADDRESS),
                        )
                        mFeeds.add(footer)
                    }
                    // The cache is written only on success, so a failed load keeps the previous
                    // cache.
                    viewModel.lang = lang
                    viewModel.feeds = mFeeds
                    viewModel.customerId = prefs.customerId
                    viewRef?.showFeeds(mFeeds)
                    analytics.track(AnalyticsEvent.AppFeedViewed(!userRepository.isAnonymous()))
                }, {
                    // On error, doAfterTerminate still hides the loading indicator.
                    viewRef?.showError()
                }))
        }
    }

    companion object

    /**
     * This AndroidX ViewModel holds the cached feed for refresh. Its empty defaults make the first
     * refresh always load.
     */
    class FeedViewModel : ViewModel() {
        var lang: String = ""
        var feeds: List<FeedModel> = emptyList()
        var customerId: String = ""
    }
}
