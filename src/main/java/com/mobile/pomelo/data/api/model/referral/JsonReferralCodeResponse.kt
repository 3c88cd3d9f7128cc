/*
 * Gson model that reads the referral code from the "referral_code" JSON field.
 */
package com.mobile.pomelo.data.api.model.referral

import com.google.gson.annotations.SerializedName

data class JsonReferralCodeResponse(
    @SerializedName("referral_code")
    val referralCode: String = "",



    ) {

}
