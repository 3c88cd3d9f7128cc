/*
 * Makes two read-only calls to ReferralCodeApi and maps both through ReferralCodeMapper. Nothing
 * is stored here.
 */
package com.mobile.pomelo.data.source.referral

import com.mobile.pomelo.data.api.services.ReferralCodeApi
import com.mobile.pomelo.data.mappers.ReferralCodeMapper
import com.mobile.pomelo.domain.model.referral.ReferralCodeModel
import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.domain.source.ReferralCodeDataSource
import io.reactivex.Single

/** The customer's referral code and the orders of the friends it brought (v6/referrals). */
class ReferralCodeRepository(
    private val referralCodeApi: ReferralCodeApi,
    private val mapper: ReferralCodeMapper,
) : ReferralCodeDataSource {
    /**
     * Fetches the customer's own code.
     */
    override fun getReferralCode(): Single<ReferralCodeModel> = referralCodeApi.getReferralCode().map(mapper::map)

    /**
     * Fetches the progress model from the API's in-progress referrals call.
     */
    override fun getReferralProgress(): Single<ReferralProgressModel> = referralCodeApi.getReferralInProgress().map(mapper::map)
}
