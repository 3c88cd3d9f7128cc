package com.mobile.pomelo.v2.newAuth.model

/**
 * Represents an error that occurs when the user is required to reset their password.
 * @property email refers to the email that the user can reset password for.
 */
data class RequiredPasswordReset(
    val email: String? = null,
    override val cause: Throwable? = null,
) : ResumeEmailMigrationError,
    SignInWithEmailError,
    ForgotPasswordError
