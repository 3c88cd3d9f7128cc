package com.mobile.pomelo.v2.newAuth.model

/**
 * Represents an error that occurs when the user's account is locked.
 *
 * @property unblockTime refers to the timestamp at which the account will automatically unlock.
 * @property isAmplifyError refers to whether the issue is caused by Amplify or not.
 */
data class AccountLocked(
    val unblockTime: String,
    val isAmplifyError: Boolean = false,
    override val cause: Throwable? = null,
) : SignInWithEmailError, VerifyOtpPhoneError, CheckPhoneUseCaseError, ResendOtpError,
    ResumeEmailMigrationError
