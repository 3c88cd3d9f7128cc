package com.mobile.pomelo.domain.usecases.referral

import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.domain.source.ReferralCodeDataSource
import io.reactivex.Single

/** The orders placed with the customer's referral code, with their counts. */
class GetReferralProgressUseCase(private val referralCodeDataSource: ReferralCodeDataSource) {
    operator fun invoke(): Single<ReferralProgressModel> = referralCodeDataSource.getReferralProgress()
}
