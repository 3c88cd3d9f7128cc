/*
 * Validates a phone number through the remote data source, mirroring email validation. The number
 * is normalized to E.164 and sent with userType PHONE, and the response or a mapped error comes
 * back as a PmlResult.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.mobile.pomelo.kmm.base.extension.formatToE164PhoneNumber
import com.mobile.pomelo.kmm.base.result.PmlError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.api.model.request.UserValidationRequest
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse
import com.mobile.pomelo.v2.newAuth.model.ValidatePhoneError

internal suspend fun AuthRepositoryImpl.runValidatePhone(
    phone: String,
    errorMapper: (Throwable) -> ValidatePhoneError,
): PmlResult<UserValidationResponse, ValidatePhoneError> = try {
    // E.164 formatting maps differently typed forms of one number to a single username, and
    // anything the formatter throws is caught below and passed to errorMapper.
    val request = UserValidationRequest(
        username = phone.formatToE164PhoneNumber(),
        userType = "PHONE",
    )
    val response = authRemoteDataSource.validateUser(request)
    PmlResult.Success(response)
} catch (error: Throwable) {
    PmlResult.Error(errorMapper(error))
}
