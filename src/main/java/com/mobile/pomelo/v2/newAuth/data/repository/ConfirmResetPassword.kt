/*
 * Finishes a password reset by passing the new password and confirmation code to Amplify. It
 * returns Success when the call returns and maps any thrown error through errorMapper.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException

internal suspend fun AuthRepositoryImpl.confirmResetPassword(
    newPassword: String,
    confirmationCode: String,
    errorMapper: (Throwable) -> AuthPmlException,
): PmlResult<Unit, AuthPmlException> =
    try {
        amplifyAuthWrapper.confirmResetPassword(newPassword, confirmationCode)
        PmlResult.Success(Unit)
    } catch (e: Throwable) {
        PmlResult.Error(errorMapper(e))
    }
