/*
 * Feeds the in-progress screen from cached referral progress and forwards share requests and
 * tracking. Every call goes through the optional view, so nothing is shown while no view is
 * attached.
 */
package com.mobile.pomelo.ui.screens.referral.history.inprogress

import com.mobile.pomelo.Lang
import com.mobile.pomelo.domain.usecases.referral.GetReferralProgressListFromCacheUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter

class InProgressPresenter(
    private val prefs: PomeloSharedPrefRepo,
    private val analytics: PmlAnalytics,
    private val localeManager: LocaleManager,
    private val getReferralFromCache: GetReferralProgressListFromCacheUseCase,
) : BaseDefaultPresenter<InProgressContract.View>(),
    InProgressContract.Presenter {

    companion object {}

    /**
     * The language comes from the stored id, and an unknown id falls back to the EN abbreviation.
     */
    override fun onShareClicked() {
        view?.onShareClicked(
            localeManager.getShopName(),
            Lang.fromId(prefs.langId)?.abbreviation ?: Lang.EN.abbreviation,
        )
    }

    /**
     * The data is read from cache only, and no network call is made here.
     */
    override fun showReferralInProgress() {
        val referralProgress = getReferralFromCache()
        view?.apply {
            val listOrder =
                referralProgress?.orders?.filter {
                    it.orderStatus == "in-progress"
                }
            // A missing cache, missing orders or no matching status all lead to the empty screen.
            // For example, orders with statuses in-progress and completed give a single row.
            if (listOrder.isNullOrEmpty()) {
                showEmptyScreen()
            } else {
                showReferralInProgress(listOrder)
            }
        }
    }

    /**
     * The tracked event carries the referral code as it was passed in.
     */
    override fun trackReferral(referralCode: String) {
        analytics.track(
            AnalyticsEvent.ReferralcodeShared(referralCode),
        )
    }
}
