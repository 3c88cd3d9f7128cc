/*
 * Serializable request carrying only a phone number, passed to the OTP resend call.
 */
package com.mobile.pomelo.v2.newAuth.data.api.model.request

import kotlinx.serialization.Serializable

@Serializable
data class MigrationResendOtpRequest(
    val phoneNumber: String,
)
