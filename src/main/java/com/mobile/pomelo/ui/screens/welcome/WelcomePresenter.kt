/*
 * Runs the welcome screen's flow. Loading shows the view's loading overlay, starts its timer,
 * subscribes one ContentCardsSubscriber to Braze and requests a refresh. Then either the
 * subscriber delivers cards or the timeout shows three default cards, and both paths drop the
 * subscription. A button click checks connectivity before it marks onboarding done and opens
 * login.
 */
package com.mobile.pomelo.ui.screens.welcome

import com.braze.IBraze
import com.braze.events.ContentCardsUpdatedEvent
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.ConnectivityUtilsManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter

class WelcomePresenter(
    private val braze: IBraze,
    private val connectivityUtilsManager: ConnectivityUtilsManager,
    private val sharedPrefs: PomeloSharedPrefRepo,
    private val analytics: PmlAnalytics
) : BaseDefaultPresenter<WelcomeContract.View>(), WelcomeContract.Presenter {

    companion object

    /**
     * One instance for the presenter's lifetime, so every removeSingleSubscription call targets
     * the same object that was subscribed.
     */
    private val contentCardsSubscriber = ContentCardsSubscriber(this)

    internal fun unsubscribeToContentCards() {
        braze.removeSingleSubscription(
            contentCardsSubscriber,
            ContentCardsUpdatedEvent::class.java
        )
    }

    override fun detachView() {
        super.detachView()
        braze.removeSingleSubscription(
            contentCardsSubscriber,
            ContentCardsUpdatedEvent::class.java
        )
    }

    override fun loadWelcomeCards() {
        viewRef?.showLoading()
        viewRef?.startContentCardLoadingTimer()
        // Removed before subscribing, so a repeated load does not register the same subscriber
        // twice.
        braze.removeSingleSubscription(
            contentCardsSubscriber,
            ContentCardsUpdatedEvent::class.java
        )
        braze.subscribeToContentCardsUpdates(contentCardsSubscriber)
        // Passing false requests the cards from the server rather than from offline storage.
        braze.requestContentCardsRefresh(false)
    }

    override fun onGetStartedButtonClicked(pageNumber: Int) {
        viewRef?.run {
            val isConnected = connectivityUtilsManager.isConnected()
            if (isConnected) {
                sharedPrefs.isOnboarded = true
                // Pages are reported one-based, so pager position 0 is tracked as page 1.
                analytics.track(AnalyticsEvent.WelcomeSliderSkipped(pageNumber = pageNumber + 1))
                showLogin()
            } else if (!isConnected) {
                showInternetConnectionError()
            }
        }
    }

    override fun onLoadingContentCardTimeout() {
        braze.removeSingleSubscription(
            contentCardsSubscriber,
            ContentCardsUpdatedEvent::class.java
        )
        with(viewRef) {
            // With three cards the fragment also resets the pager to the first page, since the
            // count exceeds one.
            this?.showDefaultWelcomeCards(3)
            this?.hideLoading()
        }

    }

    override fun onPageChanged(pageNumber: Int) {
        analytics.track(AnalyticsEvent.WelcomeSliderViewed(pageNumber + 1))
    }
}
