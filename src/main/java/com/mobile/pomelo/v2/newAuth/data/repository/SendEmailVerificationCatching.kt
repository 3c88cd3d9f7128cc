/*
 * Asks Amplify to resend the sign-up confirmation code for username, returning Success(Unit) when
 * the call returns and mapping any Throwable through errorMapper into PmlResult.Error.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException

internal suspend fun AuthRepositoryImpl.sendEmailVerificationCatching(
    username: String,
    errorMapper: (Throwable) -> AuthPmlException
): PmlResult<Unit, AuthPmlException> {
    return try {
        amplifyAuthWrapper.resendSignUpCode(username)
        PmlResult.Success(Unit)
    } catch (e: Throwable) {
        PmlResult.Error(errorMapper(e))
    }
}
