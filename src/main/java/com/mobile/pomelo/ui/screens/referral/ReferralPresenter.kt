/*
 * Drives the referral screen: it loads the referral code, referral credit and progress counts
 * through use cases run with applySchedulers, pushes the results to the attached view, and tracks
 * analytics for page views, copies and shares. The loads cache the code and the progress model in
 * fields that the copy, share and details handlers read later. Until those loads deliver, the
 * handlers work with an empty code or skip the details. View calls go through the nullable
 * viewRef, and load errors are ignored by empty error handlers.
 */
package com.mobile.pomelo.ui.screens.referral

import com.google.gson.Gson
import com.mobile.pomelo.Lang
import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.domain.usecases.credit.GetCreditModelUseCase
import com.mobile.pomelo.domain.usecases.referral.GetReferralCodeUseCase
import com.mobile.pomelo.domain.usecases.referral.GetReferralProgressUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers

class ReferralPresenter(    private val referralCodeUseCase: GetReferralCodeUseCase,
                                                private val analytics: PmlAnalytics,
                                                private val localeManager: LocaleManager,
                                                private val prefRepo: PomeloSharedPrefRepo,
                                                private val featureFlagRepository: FeatureFlagRepository,
                                                private val referralProgressUseCase: GetReferralProgressUseCase,
                                                private val gson: Gson,
                                                private val creditModelUseCase: GetCreditModelUseCase)

    : BaseDefaultPresenter<ReferralContract.View>(), ReferralContract.Presenter {

    /**
     * Set only by getReferralProgressCount; while it is null, onViewDetailsClick does nothing.
     */
    private var referralProgress: ReferralProgressModel? = null
    /**
     * Copy and share send whatever this holds at tap time, which is empty before getReferralCode
     * succeeds.
     */
    private var referralCode: String = ""

    override fun initialize(refType: String) {
        val event = AnalyticsEvent.ReferralLPViewed(refType)
        analytics.track(event = event)
    }

    override fun setImageBackground() {
        viewRef?.showBannerImage("https://images.example/img/referral/referral-banner.jpg")
    }

    override fun getReferralCode() {
         referralCodeUseCase.invoke()
             .applySchedulers()
             .subscribe({
                 it?.let { referralCode ->
                     viewRef?.apply {
                         // Assigned inside the viewRef block, so a code that arrives while no view
                         // is attached is neither shown nor kept.
                         this@ReferralPresenter.referralCode = referralCode.referralCode
                         showReferralCode(referralCode.referralCode)
                     }
                 }
             }, { })
    }

    override fun getReferralCreditScore() {
        creditModelUseCase.invoke().applySchedulers().subscribe({ creditModel ->
            viewRef?.apply {
               // A null model or null score leaves the view untouched.
               creditModel?.referralCreditScore?.let { creditScore ->
                   showTotalReferralCredit(creditScore)
               }
            }
        }, { })
    }

    override fun showInProgressSection() {
        // The view receives the flag value and decides itself whether the section shows.
        viewRef?.showInProgressSection(featureFlagRepository.get(FeatureFlag.REFERRAL_IN_PROGRESS))
    }

    override fun getReferralProgressCount() {
        referralProgressUseCase.invoke()
            .applySchedulers()
            .subscribe({
                it?.let { referralProgress ->
                    this@ReferralPresenter.referralProgress = referralProgress
                    // Written to preferences as JSON even when no view is attached, alongside the
                    // in-memory copy.
                    prefRepo.referralInProgress = gson.toJson(referralProgress)
                    viewRef?.apply {
                        // A missing ordersCount or inProgress value shows 0.
                        showTotalInProgress(count = referralProgress.ordersCount?.inProgress ?: 0)
                    }
                }
            }, { })
    }

    override fun onCheckBalanceClick() {
        viewRef?.onCheckBalanceClicked()
    }

    override fun onCopyClicked() {
        viewRef?.apply {
            onCodeCopied(referralCode)
        }
        // Tracked even with no view attached, and with an empty code if none has loaded.
        val event = AnalyticsEvent.ReferralcodeCopied(referralCode)
        analytics.track(event = event)
    }

    override fun onShareClicked() {
        viewRef?.apply {
            // An unknown langId falls back to English, whose abbreviation is passed to the view
            // with the shop name.
            val lang = Lang.fromId(prefRepo.langId) ?: Lang.EN

            onShareCodeClicked(referralCode,
                localeManager.getShopName(), lang.abbreviation)
        }
        val event = AnalyticsEvent.ReferralcodeShared(referralCode)
        analytics.track(event = event)
    }

    override fun onViewDetailsClick() {
        viewRef?.apply {
            referralProgress?.let {
                onDetailsClicked(referralCode, it)
            }
        }
    }
}
