package com.mobile.pomelo.v2.newAuth.model

/**
 * Represents an error that occurs when we don't know what the error is.
 */
data class InternalError(
    override val cause: Throwable? = null,
) : ReinitiateEmailMigrationError,
    PreMigrationForgotPasswordError,
    ResumeEmailMigrationError
