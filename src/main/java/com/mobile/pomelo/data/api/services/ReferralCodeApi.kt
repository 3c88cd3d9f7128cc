/*
 * Declares two Retrofit GET calls: one reads the referral code and one lists referral orders still
 * in progress, each returned as an RxJava Single.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.referral.JsonReferralCodeResponse
import com.mobile.pomelo.data.api.model.referral.JsonReferralInProgressResponse
import io.reactivex.Single
import retrofit2.http.GET

interface ReferralCodeApi {

    @GET("v6/referrals/referral-code")
    fun getReferralCode() : io.reactivex.Single<JsonReferralCodeResponse>

    @GET("v6/referrals/orders")
    fun getReferralInProgress(): Single<JsonReferralInProgressResponse>
}
