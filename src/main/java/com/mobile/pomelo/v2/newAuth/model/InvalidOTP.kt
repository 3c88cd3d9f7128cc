package com.mobile.pomelo.v2.newAuth.model

/**
 * Represents an error that occurs when the OTP is invalid.
 */
internal data class InvalidOTP(
    override val cause: Throwable? = null
) : VerifyOtpPhoneError
