/*
 * Maps each AuthRemoteDataSource method to exactly one POST under baseEndpoint/v6. All calls go
 * through the private post helper, so URL building and the JSON content type live in one place.
 * Methods declared as Unit discard the response body. The others decode it with body() into their
 * declared type, so the server's JSON must match that type.
 */
package com.mobile.pomelo.v2.newAuth.data.api

import com.mobile.pomelo.AppConfig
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
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * The auth endpoints of the shop's backend, under its v6 base. Each call posts its request as JSON;
 * a non-2xx answer is raised by the client and mapped by the repository's error mappers.
 */
class AuthRemoteDataSourceImpl(
    private val httpClient: HttpClient,
    private val appConfig: AppConfig,
) : AuthRemoteDataSource {

    /**
     * The path is appended after "/v6/", giving for example
     * "<baseEndpoint>/v6/auth/validate-user". A path that starts with a slash would produce a
     * double slash in the URL.
     */
    private suspend fun post(path: String, request: Any): HttpResponse =
        httpClient.post("${appConfig.baseEndpoint}/v6/$path") {
            // Every request declares application/json, so setBody encodes the request object with
            // the client's JSON serialization.
            contentType(ContentType.Application.Json)
            setBody(request)
        }

    /**
     * The response is not read here. Returning normally only means the client raised no error for
     * the call.
     */
    override suspend fun oauthIdentity(request: OauthIdentityRequest) {
        post("oauth/identity", request)
    }

    override suspend fun oauthCognito(request: OauthCognitoRequest) {
        post("oauth/cognito", request)
    }

    /**
     * body() reads and decodes the response. A decoding failure is thrown to the caller like a
     * failed request.
     */
    override suspend fun validateUser(request: UserValidationRequest): UserValidationResponse =
        post("auth/validate-user", request).body()

    override suspend fun verifyOtp(request: MigrationVerifyOtpRequest): MigrationOtpResponse =
        post("auth/migration/verify-otp", request).body()

    /**
     * Like oauthIdentity, this ignores the response body. Only the absence of an exception signals
     * success.
     */
    override suspend fun resendOtp(request: MigrationResendOtpRequest) {
        post("auth/migration/resend-otp", request)
    }

    override suspend fun updateLoginMethod(request: UpdateLoginMethodRequest) {
        post("auth/login-method", request)
    }

    override suspend fun reinitiateEmailMigration(request: ReinitiateEmailMigrationRequest) {
        post("auth/migration/reinitiate", request)
    }

    override suspend fun initiateSetPassword(request: SetPasswordRequest): SetPasswordResponse =
        post("auth/set-password", request).body()

    /**
     * Decoded straight into the domain model ResumeMigrationResponse rather than a data-layer
     * response type.
     */
    override suspend fun resumeMigration(request: ResumeMigrationRequest): ResumeMigrationResponse =
        post("auth/migration/resume", request).body()
}
