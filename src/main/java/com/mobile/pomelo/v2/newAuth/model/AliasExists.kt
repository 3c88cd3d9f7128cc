package com.mobile.pomelo.v2.newAuth.model

/**
 * Represents an error that occurs when we try to sign up with an alias that already has an account.
 */
data class AliasExists(
    override val cause: Throwable? = null,
) : SignUpError
