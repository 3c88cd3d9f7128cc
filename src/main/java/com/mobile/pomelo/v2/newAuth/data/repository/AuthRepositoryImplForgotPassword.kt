/*
 * Starts a password reset for an email, returning Success(Unit) or the caller-mapped error for
 * anything thrown.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.model.ForgotPasswordError

suspend fun AuthRepositoryImpl.forgotPassword(
    email: String,
    errorMapper: (Throwable) -> ForgotPasswordError
): PmlResult<Unit, ForgotPasswordError> {
    return try {
        amplifyAuthWrapper.resetPassword(email.lowercase())
        PmlResult.Success(Unit)
    } catch (e: Throwable) {
        PmlResult.Error(errorMapper(e))
    }
}
