/*
 * Returns the signed-in customer's referral code straight from the referral source, with no
 * caching, mapping or fallback added here.
 */
package com.mobile.pomelo.domain.usecases.referral

import com.mobile.pomelo.domain.model.referral.ReferralCodeModel
import com.mobile.pomelo.domain.source.ReferralCodeDataSource
import io.reactivex.Single

/** The signed-in customer's referral code. */
class GetReferralCodeUseCase(private val referralCodeDataSource: ReferralCodeDataSource) {
    operator fun invoke(): Single<ReferralCodeModel> = referralCodeDataSource.getReferralCode()
}
