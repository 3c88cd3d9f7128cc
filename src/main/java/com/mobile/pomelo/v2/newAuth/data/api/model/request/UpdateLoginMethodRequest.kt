/*
 * Serializable request body pairing a user identifier and its type with a login method, two of
 * them under snake_case JSON keys.
 */
package com.mobile.pomelo.v2.newAuth.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateLoginMethodRequest(
    val identifier: String,
    @SerialName("identifier_type") val identifierType: String,
    @SerialName("login_method") val loginMethod: String, // LOGIN_METHOD_SRP_A or LOGIN_METHOD_CUSTOM_CHALLENGE
) {
    /**
     * Expected loginMethod values; the constructor does not check them.
     */
    companion object {
        const val LOGIN_METHOD_SRP_A = "SRP_A"
        const val LOGIN_METHOD_CUSTOM_CHALLENGE = "CUSTOM_CHALLENGE"
    }
}
