package com.mobile.pomelo.v2.newAuth.model

/**
 * Represents an error that occurs when the email address is invalid.
 */
data class InvalidEmail(
    override val cause: Throwable? = null
) : ValidateEmailError, SignInWithEmailError
