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
import com.mobile.pomelo.v2.newAuth.data.api.model.request.ValidateIdentityRequest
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
 * PomeloDispatchers.IO, make one wrapper or remote call, and turn any Throwable into
 * PmlResult.Error. Callers receive failures as values instead of exceptions.
 */
class AuthRepositoryImpl(
    val amplifyAuth: AmplifyAuthWrapper,
    val authRemoteDataSource: AuthRemoteDataSource,
    val pref : PomeloSharedPrefRepo,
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
        val mapper = chainMapper(
            errorMapper.aliasExist,
            errorMapper.exception,
        )
        return withContext(PomeloDispatchers.IO) {
            try {
                amplifyAuth.signUpWithEmail(
                    username = username,
                    password = password,
                    firstName = firstName,
                    lastName = lastName,
                    email = email
                )
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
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
        return withContext(PomeloDispatchers.IO) {
            try {
                amplifyAuth.signUpWithPhone(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phone = phone
                )
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    override suspend fun signInWithEmail(
        email: String,
        password: String,
        authFlowType: AuthFlowType
    ): PmlResult<Unit, SignInWithEmailError> {
        val lowercaseEmail = email.lowercase()
        // As in every chain in this class, errorMapper.exception comes last, and the specific
        // mappers are listed before it. New specific mappers belong ahead of it.
        val mapper = chainMapper(
            errorMapper.passwordResetRequired,
            errorMapper.accountLocked,
            errorMapper.unAuthorized,
            errorMapper.userNotFound,
            errorMapper.passwordResetRequired,
            errorMapper.exception
        )
        return withContext(PomeloDispatchers.IO) {
            try {
                amplifyAuth.signInWithEmail(
                    lowercaseEmail,
                    password,
                    authFlowType
                )
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    override suspend fun fetchAndSaveToken(): PmlResult<Unit, AuthPmlException> {
        val mapper = errorMapper.exception
        return withContext(PomeloDispatchers.IO) {
            try {
                // The preference is written only after the token fetch returns. If the fetch
                // throws, the previously stored token is left untouched and the error is returned.
                val token = amplifyAuth.fetchOriginalToken()
                // Save the token to the shared preferences
                pref.saveString(PomeloSharedPrefRepo.AUTH_V2_TOKEN_KEY, token)
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    override suspend fun sendEmailVerification(username: String): PmlResult<Unit, AuthPmlException> {
        val mapper = chainMapper(
            errorMapper.exception
        )
        return withContext(PomeloDispatchers.IO) {
            try {
                amplifyAuth.sendEmailVerificationCode(username)
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    override suspend fun confirmEmailVerification(username: String, code: String): PmlResult<Unit, VerifyEmailError> {
        val mapper = chainMapper(
            errorMapper.invalidCode,
            errorMapper.userConfirmed,
            errorMapper.exception,
        )
        return withContext(PomeloDispatchers.IO) {
            try {
                amplifyAuth.confirmSignUpCode(username, code)
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    override suspend fun fetchAndSaveGuestToken(): PmlResult<Unit, AuthPmlException> {
        val mapper = errorMapper.exception
        return withContext(PomeloDispatchers.IO) {
            try {
                // The guest token is stored under its own key, AUTH_V2_GUEST_TOKEN_KEY, so saving
                // it does not overwrite the value kept under AUTH_V2_TOKEN_KEY.
                val token = amplifyAuth.fetchGuestToken()
                // Save the token to the shared preferences
                pref.saveString(PomeloSharedPrefRepo.AUTH_V2_GUEST_TOKEN_KEY, token)
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    override suspend fun confirmMigratedUserPassword(
        defaultPassword: String,
        email: String,
        newPassword: String,
    ): PmlResult<Unit, AuthPmlException> {
        val mapper = errorMapper.exception
        return withContext(PomeloDispatchers.IO) {
            // Order matters: the password update runs on the session opened by this sign-in, so it
            // is reached only if signing in with defaultPassword succeeds. If the update then
            // fails, the error is returned but the session stays signed in with the default
            // password. The email is passed as given and is not lowercased, and the flow type
            // comes from appConfig rather than from the caller.
            try {
                // 1. Sign in with default password
                amplifyAuth.signInWithEmail(
                    email = email,
                    password = defaultPassword,
                    authFlowType = appConfig.getAuthFlowType()
                )

                // 2. Update password
                amplifyAuth.updateUserPassword(
                    oldPassword = defaultPassword,
                    newPassword = newPassword
                )
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }

    }

    override suspend fun updatePassword(
        oldPassword: String,
        newPassword: String
    ): PmlResult<Unit, AuthPmlException> {
        val mapper = chainMapper(
            errorMapper.exception
        )
        return withContext(PomeloDispatchers.IO) {
            try {
                amplifyAuth.updateUserPassword(
                    oldPassword = oldPassword,
                    newPassword = newPassword
                )
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }

    }

    override suspend fun updateAuthCustomAttributes(attr: Map<String, String>): PmlResult<Unit, AuthPmlException> {
        val mapper = chainMapper(
            errorMapper.exception
        )
        return withContext(PomeloDispatchers.IO) {
            try {
                // The whole attribute map is forwarded in one call. Nothing is filtered or
                // validated here, so an empty map goes through unchanged.
                amplifyAuth.updateCustomAttributesWithToken(customAttrs = attr )
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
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
        return withContext(PomeloDispatchers.IO) {
            try {
                // isMigration picks the confirmation call: the reinitiated-migration code or the
                // regular phone OTP. In both cases the phone number is passed as the username.
                if (isMigration) {
                    amplifyAuth.confirmReinitiateMigrationCode(
                        confirmationCode = code,
                        username = phone
                    )
                } else {
                    amplifyAuth.confirmUserWithPhoneOtp(
                        otpCode = code,
                        username = phone
                    )
                }
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    override suspend fun migrationResendOtp(phone: String): PmlResult<Unit, ResendOtpError> {
        val mapper = chainMapper(
            errorMapper.accountLocked,
            errorMapper.exception
        )
        return withContext(PomeloDispatchers.IO) {
            try {
                // Despite the method name, this resends the sign-up phone code through
                // resendSignUpWithPhoneCode, with the phone number as the only input.
                amplifyAuth.resendSignUpWithPhoneCode(
                    phone = phone
                )
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    override suspend fun validatePhone(
        phone: String
    ): PmlResult<UserValidationResponse, ValidatePhoneError> {
        val mapper = chainMapper(
            errorMapper.userNotFound,
            errorMapper.exception
        )
        return withContext(PomeloDispatchers.IO) {
            try {
                // The request sets only phone, leaves email unset, and marks migrationReq as true.
                // The remote response is returned unchanged as the success value.
                PmlResult.Success(
                    authRemoteDataSource.validateIdentity(
                        ValidateIdentityRequest(
                            phone = phone,
                            appId = appConfig.appId,
                            agent = appConfig.userAgent,
                            migrationReq = true
                        )
                    )
                )
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    override suspend fun validateEmail(
        email: String
    ): PmlResult<UserValidationResponse, ValidateEmailError> {
        val mapper = chainMapper(
            errorMapper.invalidEmail,
            errorMapper.exception
        )
        return withContext(PomeloDispatchers.IO) {
            try {
                // This mirrors validatePhone, but sets only email, again with migrationReq true.
                // Only invalidEmail gets its own mapping here; everything else goes to the generic
                // exception.
                PmlResult.Success(
                    authRemoteDataSource.validateIdentity(
                        ValidateIdentityRequest(
                            email = email,
                            appId = appConfig.appId,
                            agent = appConfig.userAgent,
                            migrationReq = true

                        )
                    )
                )
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }


    override suspend fun initiateSetPassword(
        email: String,
        locale: String
    ): PmlResult<SetPasswordResponse, ValidateEmailError> {
        val mapper = chainMapper(
            errorMapper.invalidEmail,
            errorMapper.exception
        )
        return withContext(PomeloDispatchers.IO) {
            try {
                // The email and locale are passed straight to the remote call. Errors map to
                // ValidateEmailError, the same type validateEmail uses.
                PmlResult.Success(authRemoteDataSource.setPassword(email, locale))
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    /**
     * Unlike the other methods, this one has no dispatcher switch and no try/catch. Anything
     * signOut throws reaches the caller directly.
     */
    override suspend fun signout() {
        amplifyAuth.signOut()
    }

    override suspend fun forgotPassword(email: String): PmlResult<Unit, ForgotPasswordError> {
        val mapper = chainMapper(
            errorMapper.passwordResetRequired,
            errorMapper.accountNotExist,
            errorMapper.resetPasswordExceeded,
            errorMapper.exception
        )
        return withContext(PomeloDispatchers.IO) {
            try {
                amplifyAuth.forgotPassword(email)
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    override suspend fun confirmResetPassword(
        newPassword: String,
        confirmationCode: String
    ): PmlResult<Unit, AuthPmlException> {
        val mapper = errorMapper.exception
        return withContext(PomeloDispatchers.IO) {
            try {
                // Only the new password and the code are passed, with no email or username. Any
                // error maps to the generic exception.
                amplifyAuth.confirmResetPassword(
                    newPassword,
                    confirmationCode
                )
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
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
        return withContext(PomeloDispatchers.IO) {
            try {
                // The remote response is the success value. A missing account, a locked account or
                // unauthorized credentials each map to a specific error before the generic one.
                PmlResult.Success(authRemoteDataSource.resumeEmailMigration(email,password))
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    override suspend fun reinitiateEmailMigration(email: String): PmlResult<Unit, ReinitiateEmailMigrationError> {
        val mapper = chainMapper(
            errorMapper.accountNotExist,
            errorMapper.internalError,
            errorMapper.exception
        )
        return withContext(PomeloDispatchers.IO) {
            try {
                // Returns Unit on success and ignores any response body. Internal server errors
                // get their own mapping ahead of the generic exception.
                authRemoteDataSource.reInitiateEmailMigration(email)
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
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
        return withContext(PomeloDispatchers.IO) {
            try {
                // The caller chooses authFlowType here, whereas confirmMigratedUserPassword reads
                // it from appConfig.
                amplifyAuth.requestOtpPhone(phone, authFlowType )
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    override suspend fun oauthCognito(
        body: OauthCognitoRequest
    ): PmlResult<Unit, AuthPmlException> {
        val mapper = errorMapper.exception
        return withContext(PomeloDispatchers.IO) {
            try {
                // The request body is forwarded as built by the caller. Success carries no data,
                // and every failure maps to the generic exception.
                authRemoteDataSource.oAuthCogntio(
                    body
                )
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    override suspend fun oauthIdentity(
        body: OauthIdentityRequest
    ): PmlResult<Unit, AuthPmlException> {
        val mapper = errorMapper.exception
        return withContext(PomeloDispatchers.IO) {
            try {
                authRemoteDataSource.oAuthIdentity(
                    body
                )
                PmlResult.Success(Unit)
            } catch (e: Throwable) {
                PmlResult.Error(mapper(e))
            }
        }
    }

    companion object
}
