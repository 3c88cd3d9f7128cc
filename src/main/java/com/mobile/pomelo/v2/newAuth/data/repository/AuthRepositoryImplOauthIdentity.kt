/*
 * Passes a prepared identity OAuth request straight to the remote data source, returning
 * Success(Unit) when the call completes and the errorMapper's result for anything thrown.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.api.model.request.OauthIdentityRequest
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException

suspend fun AuthRepositoryImpl.oauthIdentity(
    body: OauthIdentityRequest,
    errorMapper: (Throwable) -> AuthPmlException
): PmlResult<Unit, AuthPmlException> {
    return try {
        // Any value this call returns is discarded.
        authRemoteDataSource.oauthIdentity(body)
        PmlResult.Success(Unit)
    } catch (e: Throwable) {
        PmlResult.Error(errorMapper(e))
    }
}
