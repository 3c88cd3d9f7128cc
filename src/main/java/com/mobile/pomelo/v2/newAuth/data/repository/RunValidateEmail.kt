/*
 * Validates an email address through the remote data source and returns a PmlResult, so callers
 * get either the validation response or an error built by the supplied mapper instead of an
 * exception.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.mobile.pomelo.kmm.base.result.PmlError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.api.model.request.UserValidationRequest
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse
import com.mobile.pomelo.v2.newAuth.model.ValidateEmailError

internal suspend fun AuthRepositoryImpl.runValidateEmail(
    email: String,
    errorMapper: (Throwable) -> ValidateEmailError,
): PmlResult<UserValidationResponse, ValidateEmailError> = try {
    val request = UserValidationRequest(
        username = email.lowercase(),
        userType = "EMAIL",
    )
    val response = authRemoteDataSource.validateUser(request)
    PmlResult.Success(response)
} catch (error: Throwable) {
    PmlResult.Error(errorMapper(error))
}
