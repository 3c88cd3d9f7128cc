/*
 * Serializable request body with a username, whose userType property is written under the JSON key
 * loginType.
 */
package com.mobile.pomelo.v2.newAuth.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserValidationRequest(
    val username: String,
    @SerialName(value = "loginType") val userType: String
)
