package com.mobile.pomelo.v2.newAuth.model

/**
 * Represents an error that occurs when the OTP has expired.
 */
data class ExpiredOTP(
    override val cause: Throwable? = null
) : VerifyOtpPhoneError
