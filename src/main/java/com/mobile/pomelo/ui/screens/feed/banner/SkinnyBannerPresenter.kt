/*
 * Shows one skinny banner in the feed and sends a tap on it to the view according to its CTA type.
 * `refresh` first hides the banner. It then reuses the banner cached in the nested ViewModel if
 * the language matches, or else fetches a new one through the use case. A fetched banner is cached
 * with its language, logged as an impression and shown. Fetch subscriptions live in a
 * CompositeDisposable that `detachView` clears, and a failed fetch leaves the banner hidden.
 */
package com.mobile.pomelo.ui.screens.feed.banner

import androidx.lifecycle.ViewModel

import com.braze.IBraze
import com.braze.models.outgoing.BrazeProperties
import com.mobile.pomelo.domain.model.banners.SkinnyBanner
import com.mobile.pomelo.domain.model.feed.FeedModel.Cta
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.domain.usecases.banners.GetSkinnyBannerUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers

import io.reactivex.disposables.CompositeDisposable

class SkinnyBannerPresenter(
    private val viewModel: SkinnyBannerViewModel,
    private val braze: IBraze,
    private val getSkinnyBannerUsecase: GetSkinnyBannerUsecase,
    private val analytics: PmlAnalytics,
    private val campaignHelper: CampaignHelper,
) :
    BaseDefaultPresenter<SkinnyBannerContract.View>(),
    SkinnyBannerContract.Presenter {

    /**
     * Holds the fetches started by `refresh`, so that `detachView` can dispose any that are still
     * running.
     */
    private val disposables = CompositeDisposable()

    override fun detachView() {
        // Clearing before `super.detachView()` disposes pending fetches, so their success callback
        // never runs once detached.
        disposables.clear()
        super.detachView()
    }

    override fun onClicked(banner: SkinnyBanner) {
        // A banner without a CTA does nothing when tapped.
        val cta = banner.cta ?: return

        when (cta.type) {
            Cta.Type.DEEPLINK -> {
                // The deeplink opens and the click is tracked only while a view is attached, so a
                // tap with no view records nothing.
                view?.let {
                    it.openDeeplink(
                        cta.value,
                        TrackingMetadata("skinny_banner", banner.id)
                    )
                    analytics.track(AnalyticsEvent.SkinnyBannerClicked(banner.id.toInt()))
                }
            }
            Cta.Type.URL -> {
                view?.openUrl(cta.value)
            }

            Cta.Type.CATEGORY -> {
                view?.openCategory(
                    cta.value,
                    TrackingMetadata("skinny_banner", banner.id)
                )
            }
            Cta.Type.CAMPAIGN -> {
                // The parser returns a campaign and a bundle, and when the campaign is null no
                // screen opens.
                val (campaign, bundle) = campaignHelper.parseLandingCampaignDeeplink(cta.value)
                campaign?.let {
                    view?.openCampaign(
                        it,
                        bundle,
                        TrackingMetadata("skinny_banner", banner.id)
                    )
                }
            }
            Cta.Type.JUST_FOR_YOU -> {
                // No Op
            }
            Cta.Type.LOOKBOOK -> {
                view?.openLookbook(cta.value)
            }
            // For IN_APP the only action is a Braze custom event that carries `cta.value` as the
            // campaign name; there is no navigation.
            Cta.Type.IN_APP -> {
                braze.logCustomEvent(
                    "Appfeed Card Clicked",
                    BrazeProperties().addProperty("campaign_name", cta.value)
                )
            }
            else -> {
                // No Op
            }
        }
    }

    override fun refresh(lang: String) {
        // Hiding first means an earlier banner never stays on screen during a fetch, and it stays
        // hidden if the fetch fails.
        view?.hideBanner()
        val existingBanner = viewModel.banner
        // The cache is used only when both the language matches and a banner exists. Since `lang`
        // starts as "" and `banner` as null, the first refresh, for example with "en", always
        // fetches.
        if (viewModel.lang == lang && existingBanner != null) {
            view?.showBanner(existingBanner)
        } else {
            disposables.add(getSkinnyBannerUsecase()
                .applySchedulers()
                .subscribe({
                    viewModel.banner = it
                    viewModel.lang = lang
                    // The impression is tracked only after a fresh fetch and not when the cached
                    // banner is shown again.
                    analytics.track(
                        AnalyticsEvent.HomefeedImpression(
                            "Skinny Banner",
                            feedPosition = 0
                        )
                    )
                    view?.showBanner(it)
                }, {
                    // No Op
                }))
        }
    }

    /**
     * Caches the last fetched banner together with the language it was fetched for, which is what
     * `refresh` compares against.
     */
    class SkinnyBannerViewModel : ViewModel() {
        var banner: SkinnyBanner? = null
        var lang: String = ""
    }
}
