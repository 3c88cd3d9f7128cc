/*
 * Builds a set-password request from the email and locale, sends it through the remote data source
 * and wraps the reply as Success, or maps any thrown failure through the caller's errorMapper.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.api.model.request.SetPasswordRequest
import com.mobile.pomelo.v2.newAuth.domain.model.SetPasswordResponse
import com.mobile.pomelo.v2.newAuth.model.ValidateEmailError

suspend fun AuthRepositoryImpl.initiateSetPassword(
    email: String,
    locale: String,
    errorMapper: (Throwable) -> ValidateEmailError
): PmlResult<SetPasswordResponse, ValidateEmailError> {
    return try {
        // Unlike the reset path, the email is passed exactly as given, not lowercased.
        val request = SetPasswordRequest(email, locale)
        val response = authRemoteDataSource.initiateSetPassword(request)
        PmlResult.Success(response)
    } catch (e: Throwable) {
        PmlResult.Error(errorMapper(e))
    }
}
