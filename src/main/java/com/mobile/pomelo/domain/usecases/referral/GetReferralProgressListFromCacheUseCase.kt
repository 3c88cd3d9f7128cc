package com.mobile.pomelo.domain.usecases.referral

import com.google.gson.Gson
import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

/**
 * The referral progress that the referral screen last saved to the preferences as JSON; null when
 * none was saved.
 */
class GetReferralProgressListFromCacheUseCase(private val prefs: PomeloSharedPrefRepo) {
    operator fun invoke(): ReferralProgressModel? =
        prefs.referralInProgress?.let { Gson().fromJson(it, ReferralProgressModel::class.java) }
}
