package com.mobile.pomelo.v2.newAuth.model

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException

/**
 * A generic error.
 * We should do our best to avoid using this.
 */
data class AuthPmlException(
    override val ex: PmlException = PmlException.Common(),
) : CommonError(ex),
    SignInWithEmailError,
    SignInWithPhoneError,
    SignUpError,
    ReinitiateEmailMigrationError,
    ForgotPasswordError,
    PreMigrationForgotPasswordError,
    VerifyOtpPhoneError,
    EmailMigrationError,
    ValidatePhoneError,
    CheckPhoneUseCaseError,
    ResendResetPasswordLinkUseCaseError,
    ValidateEmailError,
    ResendOtpError,
    ResumeEmailMigrationError,
    VerifyEmailError
