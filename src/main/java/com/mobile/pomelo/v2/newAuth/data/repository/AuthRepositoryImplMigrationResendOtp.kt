/*
 * Resends a migration OTP by sending the phone number, reformatted to E.164, through the remote
 * data source; success carries no data and thrown failures become mapped errors.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.mobile.pomelo.kmm.base.extension.formatToE164PhoneNumber
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.api.model.request.MigrationResendOtpRequest
import com.mobile.pomelo.v2.newAuth.model.ResendOtpError

suspend fun AuthRepositoryImpl.migrationResendOtp(
    phone: String,
    errorMapper: (Throwable) -> ResendOtpError
): PmlResult<Unit, ResendOtpError> {
    return try {
        // Formatting runs inside the try, so a failure there is mapped as well.
        val request = MigrationResendOtpRequest(phone.formatToE164PhoneNumber())
        authRemoteDataSource.resendOtp(request)
        PmlResult.Success(Unit)
    } catch (e: Throwable) {
        PmlResult.Error(errorMapper(e))
    }
}
