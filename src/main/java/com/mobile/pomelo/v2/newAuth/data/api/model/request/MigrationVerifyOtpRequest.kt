/*
 * Serializable request pairing a phone number and one-time code with a client identifier.
 */
package com.mobile.pomelo.v2.newAuth.data.api.model.request

import kotlinx.serialization.Serializable

@Serializable
data class MigrationVerifyOtpRequest(
    val phoneNumber: String,
    val otp: String,
    val clientId: String,
)
