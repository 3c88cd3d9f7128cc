/*
 * Sends a map of custom attribute names to values through the Amplify auth wrapper. Any Throwable
 * becomes an Error built by errorMapper instead of propagating.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException

internal suspend fun AuthRepositoryImpl.updateAuthCustomAttributesSuspendCatching(
    errorMapper: (Throwable) -> AuthPmlException,
    attr: Map<String, String>
): PmlResult<Unit, AuthPmlException> {
    return try {
        amplifyAuthWrapper.updateCustomUserAttributes(attr)
        PmlResult.Success(Unit)
    } catch (t: Throwable) {
        PmlResult.Error(errorMapper.invoke(t))
    }
}
