/*
 * Serializable request body pairing a nullable identity with country, referral and new-signup
 * fields.
 */
package com.mobile.pomelo.v2.newAuth.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName gives four fields snake_case keys; identity keeps its own name.
 */
@Serializable
data class OauthCognitoRequest(
    val identity: String?,
    @SerialName("id_country_worldwide") val idCountryWorldwide: Int,
    @SerialName("register_country") val registerCountry: String,
    @SerialName("referral_type") val referralType: String?,
    @SerialName("is_new_signup") val isNewSignup: Boolean
)
