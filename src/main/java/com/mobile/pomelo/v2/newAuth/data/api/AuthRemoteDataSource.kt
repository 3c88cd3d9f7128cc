/*
 * Declares the suspending remote operations of the authentication and account-migration flow, each
 * taking one request model. Four of them return a response, while the other five return nothing,
 * so their outcome shows only as normal completion or a thrown exception.
 */
package com.mobile.pomelo.v2.newAuth.data.api

import com.mobile.pomelo.v2.newAuth.data.api.model.request.MigrationResendOtpRequest
import com.mobile.pomelo.v2.newAuth.data.api.model.request.MigrationVerifyOtpRequest
import com.mobile.pomelo.v2.newAuth.data.api.model.request.OauthCognitoRequest
import com.mobile.pomelo.v2.newAuth.data.api.model.request.OauthIdentityRequest
import com.mobile.pomelo.v2.newAuth.data.api.model.request.ReinitiateEmailMigrationRequest
import com.mobile.pomelo.v2.newAuth.data.api.model.request.ResumeMigrationRequest
import com.mobile.pomelo.v2.newAuth.data.api.model.request.SetPasswordRequest
import com.mobile.pomelo.v2.newAuth.data.api.model.request.UpdateLoginMethodRequest
import com.mobile.pomelo.v2.newAuth.data.api.model.request.UserValidationRequest
import com.mobile.pomelo.v2.newAuth.data.api.model.response.MigrationOtpResponse
import com.mobile.pomelo.v2.newAuth.domain.model.ResumeMigrationResponse
import com.mobile.pomelo.v2.newAuth.domain.model.SetPasswordResponse
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse

interface AuthRemoteDataSource {
    suspend fun oauthIdentity(request: OauthIdentityRequest)

    suspend fun oauthCognito(request: OauthCognitoRequest)

    /**
     * Suspends until the validation result is ready, so it can only be called from a coroutine or
     * another suspend function.
     */
    suspend fun validateUser(request: UserValidationRequest): UserValidationResponse

    /**
     * Returns the data-layer MigrationOtpResponse, while the other three calls that return a
     * result give domain-model types.
     */
    suspend fun verifyOtp(request: MigrationVerifyOtpRequest): MigrationOtpResponse

    suspend fun resendOtp(request: MigrationResendOtpRequest)

    suspend fun updateLoginMethod(request: UpdateLoginMethodRequest)

    suspend fun reinitiateEmailMigration(request: ReinitiateEmailMigrationRequest)

    suspend fun initiateSetPassword(request: SetPasswordRequest): SetPasswordResponse

    suspend fun resumeMigration(request: ResumeMigrationRequest): ResumeMigrationResponse
}
