package com.mobile.pomelo.v2.newAuth.model

/**
 * Represents an error that occurs when the verification code is invalid.
 */
data class InvalidVerificationCode(
    override val cause: Throwable? = null
) : VerifyEmailError
