/*
 * Implements the authentication repository over an Amplify auth wrapper, covering sign-up,
 * sign-in, OTP, account migration, password and OAuth operations. Each public method first chooses
 * the error cases its flow can report and combines them with chainMapper. It then moves to
 * PomeloDispatchers.IO and hands the work, with that mapper, to a helper for the same operation,
 * so each flow returns a PmlResult whose error type is specific to that flow. The class keeps no
 * mutable state of its own, only the injected collaborators. signout is the one method that
 * neither switches dispatcher nor wraps failures.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.base.mapper.chainMapper
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.v2.newAuth.data.api.AuthRemoteDataSource
import com.mobile.pomelo.v2.newAuth.data.api.model.request.OauthCognitoRequest
import com.mobile.pomelo.v2.newAuth.data.api.model.request.OauthIdentityRequest
import com.mobile.pomelo.v2.newAuth.data.mapper.AuthErrorMapper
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
import kotlinx.coroutines.withContext

/**
 * Every method except signout follows one pattern: build an error mapper, switch to
 * PomeloDispatchers.IO and run the matching catching extension of this class, which turns any Throwable into
 * PmlResult.Error through the mapper. Callers receive failures as values instead of exceptions.
 */
class AuthRepositoryImpl(
    val amplifyAuthWrapper: AmplifyAuthWrapper,
    val authRemoteDataSource: AuthRemoteDataSource,
    val sharedPrefRepo : PomeloSharedPrefRepo,
    val errorMapper: AuthErrorMapper,
    val appConfig: AppConfig

) : AuthRepository {
    override suspend fun signUpWithEmail(
        username: String,
        email: String,
        password: String,
        firstName: String,
        lastName: String
    ): PmlResult<Unit, SignUpError> {
        // The aliasExist entry is listed ahead of the generic exception entry, which gives this
        // flow the SignUpError type.
        val mapper = chainMapper(
            errorMapper.aliasExist,
            errorMapper.exception,
        )
        // The helper takes positional arguments ordered mapper, username, password, firstName,
        // lastName, email, which differs from this method's parameter order. Most of them are
        // Strings, so a swap still compiles; keep the order matched to the helper's signature.
        return withContext(PomeloDispatchers.IO) { signUpWithEmailSuspendCatching(mapper, username, password, firstName, lastName, email) }
    }

    override suspend fun signUpWithPhone(
        email: String,
        phone: String,
        firstName: String,
        lastName: String
    ): PmlResult<Unit, SignUpError> {
        val mapper = chainMapper(
            errorMapper.aliasExist,
            errorMapper.exception,
        )
        // Phone sign-up passes no password, and the order here is firstName, lastName, email,
        // phone.
        return withContext(PomeloDispatchers.IO) { signUpWithPhoneSuspendCatching(mapper, firstName, lastName, email, phone) }
    }

    override suspend fun signInWithEmail(
        email: String,
        password: String,
        authFlowType: AuthFlowType
    ): PmlResult<Unit, SignInWithEmailError> {
        // Sign-in lists the reset-required, locked, unauthorized and not-found entries before the
        // generic exception entry.
        val mapper = chainMapper(
            errorMapper.passwordResetRequired,
            errorMapper.accountLocked,
            errorMapper.unAuthorized,
            errorMapper.userNotFound,
            errorMapper.passwordResetRequired,
            errorMapper.exception
        )
        // authFlowType is passed through unchanged, so the caller chooses the sign-in flow.
        return withContext(PomeloDispatchers.IO) { signInWithEmailCatching(email, authFlowType, password, mapper) }
    }

    override suspend fun fetchAndSaveToken(): PmlResult<Unit, AuthPmlException> {
        // A single entry is used directly without chainMapper, so failures are typed only as
        // AuthPmlException.
        val mapper = errorMapper.exception
        // This call has one argument, so it resolves to a separate fetchAndSaveToken(mapper)
        // function, not to this zero-argument override, and does not recurse.
        return withContext(PomeloDispatchers.IO) { fetchAndSaveToken(mapper) }
    }

    override suspend fun sendEmailVerification(username: String): PmlResult<Unit, AuthPmlException> {
        val mapper = chainMapper(
            errorMapper.exception
        )
        return withContext(PomeloDispatchers.IO) { sendEmailVerificationCatching(username, mapper) }
    }

    override suspend fun confirmEmailVerification(username: String, code: String): PmlResult<Unit, VerifyEmailError> {
        // The invalidCode and userConfirmed entries come before the exception entry, giving the
        // VerifyEmailError type.
        val mapper = chainMapper(
            errorMapper.invalidCode,
            errorMapper.userConfirmed,
            errorMapper.exception,
        )
        return withContext(PomeloDispatchers.IO) {
            // The catching is done inline here instead of in a helper. Success is reached only
            // when confirmSignUpCode returns normally, and any Throwable it raises goes through
            // the mapper.
            try {
                amplifyAuthWrapper.confirmSignUpCode(username, code)
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    override suspend fun fetchAndSaveGuestToken(): PmlResult<Unit, AuthPmlException> {
        val mapper = errorMapper.exception
        // As with fetchAndSaveToken, the one-argument call resolves to a separate function and
        // does not recurse into this override.
        return withContext(PomeloDispatchers.IO) { fetchAndSaveGuestToken(mapper) }
    }

    override suspend fun confirmMigratedUserPassword(
        defaultPassword: String,
        email: String,
        newPassword: String,
    ): PmlResult<Unit, AuthPmlException> {
        val mapper = errorMapper.exception
        // Named arguments keep the three password-related Strings from being swapped. errorMapper
        // here names the helper's parameter, not this class's errorMapper property.
        return withContext(PomeloDispatchers.IO) { confirmMigratedUserPassword(email = email, defaultPassword = defaultPassword, newPassword = newPassword, errorMapper = mapper) }

    }

    override suspend fun updatePassword(
        oldPassword: String,
        newPassword: String
    ): PmlResult<Unit, AuthPmlException> {
        val mapper = chainMapper(
            errorMapper.exception
        )
        // The helper takes the mapper first, then the old password, then the new one.
        return withContext(PomeloDispatchers.IO) { updatePasswordSuspendCatching(mapper, oldPassword, newPassword) }

    }

    override suspend fun updateAuthCustomAttributes(attr: Map<String, String>): PmlResult<Unit, AuthPmlException> {
        val mapper = chainMapper(
            errorMapper.exception
        )
        // The attribute map is forwarded exactly as received, including when it is empty.
        return withContext(PomeloDispatchers.IO) { updateAuthCustomAttributesSuspendCatching(mapper, attr) }
    }

    override suspend fun verifyOtpPhone(
        phone: String,
        code: String,
        isMigration: Boolean
    ): PmlResult<Unit, VerifyOtpPhoneError> {
        val mapper = chainMapper(
            errorMapper.accountLocked,
            errorMapper.expiredOTP,
            errorMapper.invalidOTP,
            errorMapper.exception
        )
        // isMigration is forwarded unchanged; this method does not branch on it.
        return withContext(PomeloDispatchers.IO) { runVerifyOtpPhone(phone, isMigration, code, mapper) }
    }

    override suspend fun migrationResendOtp(phone: String): PmlResult<Unit, ResendOtpError> {
        val mapper = chainMapper(
            errorMapper.accountLocked,
            errorMapper.exception
        )
        // The two-argument call resolves to a separate helper, not to this one-argument override.
        return withContext(PomeloDispatchers.IO) { migrationResendOtp(phone, mapper) }
    }

    override suspend fun validatePhone(
        phone: String
    ): PmlResult<UserValidationResponse, ValidatePhoneError> {
        val mapper = chainMapper(
            errorMapper.userNotFound,
            errorMapper.exception
        )
        // On success, the UserValidationResponse comes from the helper as is.
        return withContext(PomeloDispatchers.IO) { runValidatePhone(phone, mapper) }
    }

    override suspend fun validateEmail(
        email: String
    ): PmlResult<UserValidationResponse, ValidateEmailError> {
        val mapper = chainMapper(
            errorMapper.invalidEmail,
            errorMapper.exception
        )
        return withContext(PomeloDispatchers.IO) { runValidateEmail(email, mapper) }
    }


    override suspend fun initiateSetPassword(
        email: String,
        locale: String
    ): PmlResult<SetPasswordResponse, ValidateEmailError> {
        val mapper = chainMapper(
            errorMapper.invalidEmail,
            errorMapper.exception
        )
        // Setting a password reuses the ValidateEmailError type, with the same
        // invalidEmail-then-exception entries as validateEmail.
        return withContext(PomeloDispatchers.IO) { initiateSetPassword(email, locale, mapper) }
    }

    override suspend fun signout() {
        // This runs on the caller's dispatcher with no mapper, so any exception from signOut
        // reaches the caller instead of becoming a PmlResult.
        amplifyAuthWrapper.signOut()
    }

    override suspend fun forgotPassword(email: String): PmlResult<Unit, ForgotPasswordError> {
        // Forgot-password lists the reset-required, not-exist and reset-limit entries before the
        // generic exception entry.
        val mapper = chainMapper(
            errorMapper.passwordResetRequired,
            errorMapper.accountNotExist,
            errorMapper.resetPasswordExceeded,
            errorMapper.exception
        )
        return withContext(PomeloDispatchers.IO) { forgotPassword(email, mapper) }
    }

    override suspend fun confirmResetPassword(
        newPassword: String,
        confirmationCode: String
    ): PmlResult<Unit, AuthPmlException> {
        val mapper = errorMapper.exception
        // Only the new password and confirmation code are forwarded; no email or username is taken
        // here.
        return withContext(PomeloDispatchers.IO) { confirmResetPassword(newPassword, confirmationCode, mapper) }
    }

    override suspend fun resumeMigration(
        email: String,
        password: String
    ): PmlResult<ResumeMigrationResponse, ResumeEmailMigrationError> {
        val mapper = chainMapper(
            errorMapper.accountNotExist,
            errorMapper.accountLocked,
            errorMapper.unAuthorized,
            errorMapper.exception
        )
        // On success, the helper supplies the ResumeMigrationResponse; failures use the not-exist,
        // locked and unauthorized entries.
        return withContext(PomeloDispatchers.IO) { resumeMigrationCatching(email, password, mapper) }
    }

    override suspend fun reinitiateEmailMigration(email: String): PmlResult<Unit, ReinitiateEmailMigrationError> {
        val mapper = chainMapper(
            errorMapper.accountNotExist,
            errorMapper.internalError,
            errorMapper.exception
        )
        // The internalError entry sits between accountNotExist and the generic exception entry for
        // this flow.
        return withContext(PomeloDispatchers.IO) { reinitiateEmailMigration(email, mapper) }
    }

    override suspend fun requestOtpPhone(
        phone: String,
        authFlowType: AuthFlowType
    ): PmlResult<Unit, ResendOtpError> {
        val mapper = chainMapper(
            errorMapper.userNotFound,
            errorMapper.accountLocked,
            errorMapper.exception
        )
        // This returns the same ResendOtpError type as migrationResendOtp, with userNotFound added
        // ahead of accountLocked.
        return withContext(PomeloDispatchers.IO) { requestOtpPhoneCatching(phone, authFlowType, mapper) }
    }

    override suspend fun oauthCognito(
        body: OauthCognitoRequest
    ): PmlResult<Unit, AuthPmlException> {
        val mapper = errorMapper.exception
        // The request body is forwarded unchanged, and all failures use the generic exception
        // entry.
        return withContext(PomeloDispatchers.IO) { oauthCognito(body, mapper) }
    }

    override suspend fun oauthIdentity(
        body: OauthIdentityRequest
    ): PmlResult<Unit, AuthPmlException> {
        val mapper = errorMapper.exception
        // Same pattern as oauthCognito, but with an identity request body.
        return withContext(PomeloDispatchers.IO) { oauthIdentity(body, mapper) }
    }

    companion object
}
