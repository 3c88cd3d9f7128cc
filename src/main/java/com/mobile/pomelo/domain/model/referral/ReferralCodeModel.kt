/*
 * Holds one referral code string, which is empty when none is supplied.
 */
package com.mobile.pomelo.domain.model.referral

data class ReferralCodeModel(val referralCode: String = "")
