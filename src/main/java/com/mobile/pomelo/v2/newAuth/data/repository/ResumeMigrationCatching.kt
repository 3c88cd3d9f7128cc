/*
 * Sends an email and password to the remote resumeMigration call as an extension of
 * AuthRepositoryImpl and wraps the response in PmlResult.Success. Any Throwable is mapped through
 * errorMapper into PmlResult.Error.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.api.model.request.ResumeMigrationRequest
import com.mobile.pomelo.v2.newAuth.domain.model.ResumeMigrationResponse
import com.mobile.pomelo.v2.newAuth.model.ResumeEmailMigrationError

internal suspend fun AuthRepositoryImpl.resumeMigrationCatching(
    email: String,
    password: String,
    errorMapper: (Throwable) -> ResumeEmailMigrationError
): PmlResult<ResumeMigrationResponse, ResumeEmailMigrationError> {
    return try {
        // The email is lower-cased before it is sent, as signInWithEmailCatching also does, while
        // the password is sent exactly as given.
        val result = authRemoteDataSource.resumeMigration(
            ResumeMigrationRequest(
                email = email.lowercase(),
                password = password
            )
        )
        PmlResult.Success(result)
    } catch (e: Throwable) {
        PmlResult.Error(errorMapper(e))
    }
}
