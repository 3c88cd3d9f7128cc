/*
 * Gson model for the number_phone_exist flag, which defaults to false.
 */
package com.mobile.pomelo.domain.model.login

import com.google.gson.annotations.SerializedName

data class VerifyPhoneModel(
    @SerializedName("number_phone_exist")
    val numberPhoneExist: Boolean? = false
)
