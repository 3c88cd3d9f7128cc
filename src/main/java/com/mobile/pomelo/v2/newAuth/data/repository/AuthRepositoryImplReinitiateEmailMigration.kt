/*
 * Asks the remote data source to reinitiate email migration, returning Success(Unit) or the
 * caller-mapped error for anything thrown.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.api.model.request.ReinitiateEmailMigrationRequest
import com.mobile.pomelo.v2.newAuth.model.ReinitiateEmailMigrationError

suspend fun AuthRepositoryImpl.reinitiateEmailMigration(
    email: String,
    errorMapper: (Throwable) -> ReinitiateEmailMigrationError
): PmlResult<Unit, ReinitiateEmailMigrationError> {
    return try {
        // The email is lowercased, and the fixed "MOBILE" value fills the request's second field.
        val request = ReinitiateEmailMigrationRequest(email.lowercase(), "MOBILE")
        authRemoteDataSource.reinitiateEmailMigration(request)
        PmlResult.Success(Unit)
    } catch (e: Throwable) {
        PmlResult.Error(errorMapper(e))
    }
}
