package com.mobile.pomelo.v2.newAuth.model

/**
 * Represents an error that occurs when the OTP is invalid.
 */
data class InvalidOTP(
    override val cause: Throwable? = null
) : VerifyOtpPhoneError
