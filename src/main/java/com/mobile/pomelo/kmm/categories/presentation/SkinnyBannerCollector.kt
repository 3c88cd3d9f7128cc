/*
 * For each emitted skinny banner, logs an impression the first time a feed becomes visible, then
 * either starts a countdown timer or updates the view model state directly. Only one timer is kept
 * in the view model, and the previous one is cancelled before starting another or changing state.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.model.SkinnyBannerContent
import kotlinx.coroutines.flow.FlowCollector

internal class SkinnyBannerCollector(
    private val viewModel: CategoryViewModel
) : FlowCollector<SkinnyBannerContent> {

    override suspend fun emit(value: SkinnyBannerContent) {
        with(value) {
            if (isVisible) {
                val skinnyBannerViewState =
                    viewModel.state.value.skinnyBannerViewState
                // The impression is skipped when the current state already shows a banner with the
                // same idFeed, so re-emitting the same feed logs it only once.
                if (!(skinnyBannerViewState != null && skinnyBannerViewState.idFeed == idFeed)) {
                    viewModel.pmlAnalytics.track(
                        AnalyticsEvent.HomefeedImpression("Skinny Banner", idFeed, feedPosition = 0)
                    )
                }
            }
            if (isVisible && isSkinnyBannerTTLValid()) {
                // Remaining time is in milliseconds, for example activeToDate 10000 minus
                // serverTimeDate 4000 gives 6000; without a server time the whole activeToDate
                // value is used, and without activeToDate it is 0.
                val remainingTime =
                    activeToDate?.let { it.time - (serverTimeDate?.time ?: 0L) } ?: 0L
                // skinnyBannerTimer is lateinit; cancel it only once it has been set
                try {
                    viewModel.skinnyBannerTimer.cancel()
                } catch (e: UninitializedPropertyAccessException) {
                }
                SkinnyBannerCountDownTimer(viewModel, value, remainingTime).apply {
                    start()
                    viewModel.skinnyBannerTimer = this
                }
            } else {
                try {
                    viewModel.skinnyBannerTimer.cancel()
                } catch (e: UninitializedPropertyAccessException) {
                }
                // Without a valid TTL, a visible banner is shown with no countdown.
                if (value.isVisible) {
                    viewModel.setState(ShowSkinnyBannerReducer(value))
                } else {
                    viewModel.setState(HideSkinnyBannerReducer())
                }
            }
        }
    }
}
