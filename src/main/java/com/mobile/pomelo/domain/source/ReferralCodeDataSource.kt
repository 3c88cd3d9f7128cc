/*
 * Supplies a referral code and referral progress as two independent Single reads; neither call
 * depends on the other.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.referral.ReferralCodeModel
import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import io.reactivex.Single

interface ReferralCodeDataSource {
    fun getReferralCode(): Single<ReferralCodeModel>
    fun getReferralProgress(): Single<ReferralProgressModel>
}
