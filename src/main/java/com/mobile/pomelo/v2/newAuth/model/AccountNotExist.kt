package com.mobile.pomelo.v2.newAuth.model

/**
 * Represents an error that occurs when the user does not exist.
 */
data class AccountNotExist(
    override val cause: Throwable? = null,
) : ReinitiateEmailMigrationError,
    ForgotPasswordError,
    PreMigrationForgotPasswordError,
    ResendResetPasswordLinkUseCaseError, ResumeEmailMigrationError
