/*
 * Asks the Amplify auth wrapper to replace oldPassword with newPassword and returns Success(Unit).
 * Any Throwable from that call becomes an Error built by errorMapper rather than being rethrown.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException

internal suspend fun AuthRepositoryImpl.updatePasswordSuspendCatching(
    errorMapper: (Throwable) -> AuthPmlException,
    oldPassword: String,
    newPassword: String
): PmlResult<Unit, AuthPmlException> {
    return try {
        amplifyAuthWrapper.updatePassword(oldPassword, newPassword)
        PmlResult.Success(Unit)
    } catch (t: Throwable) {
        PmlResult.Error(errorMapper.invoke(t))
    }
}
