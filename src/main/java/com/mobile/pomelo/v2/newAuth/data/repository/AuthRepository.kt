/*
 * Declares a suspend contract for validating emails and phones, signing up, signing in, migrating
 * accounts, handling OTPs and passwords, and fetching tokens, with no implementation here. Every
 * member except signout returns a PmlResult that pairs a success value with an error type. Most
 * calls have an error type of their own, while some share one or fall back to the general
 * AuthPmlException.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.api.model.request.OauthCognitoRequest
import com.mobile.pomelo.v2.newAuth.data.api.model.request.OauthIdentityRequest
import com.mobile.pomelo.v2.newAuth.domain.model.ResumeMigrationResponse
import com.mobile.pomelo.v2.newAuth.domain.model.SetPasswordResponse
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException
import com.mobile.pomelo.v2.newAuth.model.ForgotPasswordError
import com.mobile.pomelo.v2.newAuth.model.ReinitiateEmailMigrationError
import com.mobile.pomelo.v2.newAuth.model.ResendOtpError
import com.mobile.pomelo.v2.newAuth.model.ResumeEmailMigrationError
import com.mobile.pomelo.v2.newAuth.model.SignInWithEmailError
import com.mobile.pomelo.v2.newAuth.model.SignUpError
import com.mobile.pomelo.v2.newAuth.model.ValidateEmailError
import com.mobile.pomelo.v2.newAuth.model.ValidatePhoneError
import com.mobile.pomelo.v2.newAuth.model.VerifyEmailError
import com.mobile.pomelo.v2.newAuth.model.VerifyOtpPhoneError

interface AuthRepository {

    suspend fun validateEmail(email: String): PmlResult<UserValidationResponse, ValidateEmailError>

    /**
     * This call shares ValidateEmailError with validateEmail, so one error handler can serve both
     * calls.
     */
    suspend fun initiateSetPassword(email: String, locale: String): PmlResult<SetPasswordResponse, ValidateEmailError>

    suspend fun resumeMigration(username: String, password: String): PmlResult<ResumeMigrationResponse, ResumeEmailMigrationError>

    suspend fun validatePhone(phone: String): PmlResult<UserValidationResponse, ValidatePhoneError>

    suspend fun reinitiateEmailMigration(email: String): PmlResult<Unit, ReinitiateEmailMigrationError>

    /**
     * Failure here uses the general AuthPmlException rather than a dedicated error type.
     */
    suspend fun sendEmailVerification(username: String): PmlResult<Unit, AuthPmlException>

    suspend fun signUpWithEmail(
        username: String,
        email: String,
        password: String,
        firstName: String,
        lastName: String,
    ): PmlResult<Unit, SignUpError>

    /**
     * Unlike signUpWithEmail, this takes no username or password.
     */
    suspend fun signUpWithPhone(
        email: String,
        phone: String,
        firstName: String,
        lastName: String,
    ): PmlResult<Unit, SignUpError>

    suspend fun confirmEmailVerification(username: String, code: String): PmlResult<Unit, VerifyEmailError>

    /**
     * Callers that omit authFlowType get AuthFlowType.CUSTOM_AUTH, so another flow must be passed
     * explicitly.
     */
    suspend fun signInWithEmail(email: String, password: String, authFlowType: AuthFlowType = AuthFlowType.CUSTOM_AUTH): PmlResult<Unit, SignInWithEmailError>

    /**
     * Both the defaultPassword and the newPassword are required, together with the username.
     */
    suspend fun confirmMigratedUserPassword(
        defaultPassword: String,
        username: String,
        newPassword: String,
    ): PmlResult<Unit, AuthPmlException>

    suspend fun migrationResendOtp(phone: String): PmlResult<Unit, ResendOtpError>

    /**
     * The isMigration flag lets one call serve both migration and non-migration verification of
     * the same phone and code.
     */
    suspend fun verifyOtpPhone(phone: String, code: String, isMigration: Boolean): PmlResult<Unit, VerifyOtpPhoneError>

    /**
     * This has no default flow, unlike signInWithEmail, and it shares ResendOtpError with
     * migrationResendOtp.
     */
    suspend fun requestOtpPhone(phone: String, authFlowType: AuthFlowType): PmlResult<Unit, ResendOtpError>

    suspend fun updateAuthCustomAttributes(attr: Map<String, String>): PmlResult<Unit, AuthPmlException>

    /**
     * This is the only member without a PmlResult, so callers get no success or error value back.
     */
    suspend fun signout()

    suspend fun forgotPassword(email: String): PmlResult<Unit, ForgotPasswordError>

    /**
     * Unlike forgotPassword, this takes no email, only the new password and the confirmation code.
     */
    suspend fun confirmResetPassword(newPassword: String, confirmationCode: String): PmlResult<Unit, AuthPmlException>

    /**
     * Success carries Unit, so no fetched token is handed back to the caller.
     */
    suspend fun fetchAndSaveGuestToken(): PmlResult<Unit, AuthPmlException>

    suspend fun fetchAndSaveToken(): PmlResult<Unit, AuthPmlException>

    suspend fun oauthIdentity(
        body: OauthIdentityRequest,
    ): PmlResult<Unit, AuthPmlException>

    suspend fun oauthCognito(
        body: OauthCognitoRequest,
    ): PmlResult<Unit, AuthPmlException>

    /**
     * The oldPassword must be supplied alongside the newPassword.
     */
    suspend fun updatePassword(
        oldPassword: String,
        newPassword: String,
    ): PmlResult<Unit, AuthPmlException>
}
