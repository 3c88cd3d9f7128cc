/*
 * Records the user's PDPA consent answer. It identifies the user in analytics, tracks the response
 * with refType, marks privacy as set in shared preferences and then posts both consent flags
 * through the repository, whose result it returns.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.repository.ConsentsRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

class PostPdpaConsentUseCase(
    private val consentsRepository: ConsentsRepository,
    private val analytics: PmlAnalytics,
    private val sharedPreferences: PomeloSharedPrefRepo
) {
    suspend operator fun invoke(
        param: Param = Param(),
        refType: String = "onboarding"
    ): PmlResult<Unit, CommonError> {
        // The analytics calls and the preference flag run before the post and do not depend on its
        // outcome, so isPrivacySet stays true even when the post fails.
        analytics.identify()
        analytics.track(AnalyticsEvent.PDPAConsentResponded(refType))
        sharedPreferences.isPrivacySet = true
        return consentsRepository.postPdpaConsent(param.analyticsConsent, param.marketingConsent)
    }

    /**
     * Both flags default to true, so a bare invoke() posts true for both with refType
     * "onboarding".
     */
    data class Param(
        val analyticsConsent: Boolean = true,
        val marketingConsent: Boolean = true
    )
}
