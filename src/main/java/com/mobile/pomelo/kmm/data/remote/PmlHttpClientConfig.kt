/*
 * Builds the Ktor client setup as a function object applied to a HttpClientConfig, in a fixed
 * order: timeouts taken from remote config, full logging in debug builds, lenient JSON, then the
 * caller's additionalConfig, then a response validator. Turning on expectSuccess makes non-2xx
 * responses throw ResponseException, which that validator relies on to turn HTTP errors into
 * ApiException. Network failures become PmlException.Offline instead.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.data.model.ApiException
import com.mobile.pomelo.kmm.data.model.JsonError
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.client.call.body
import io.ktor.serialization.kotlinx.json.json
import java.net.SocketException
import java.net.UnknownHostException
import kotlinx.serialization.json.Json

@ExcludeFromJacocoGeneratedReport
internal interface PmlHttpClientConfig : (HttpClientConfig<*>) -> Unit {
    val appConfig: AppConfig
    val remoteConfigRepository: RemoteConfigRepository
    val additionalConfig: (HttpClientConfig<*>) -> Unit

    override fun invoke(config: HttpClientConfig<*>) {
        config.run {
            // Without this, error statuses would come back as ordinary responses and never reach
            // the validator's ResponseException branch.
            expectSuccess = true

            install(HttpTimeout) {
                // The same value is used for all three timeouts; for example, apiTimeOut of 3
                // gives 30000 ms each.
                val timeout = remoteConfigRepository.apiTimeOut * 10000L
                requestTimeoutMillis = timeout
                connectTimeoutMillis = timeout
                socketTimeoutMillis = timeout
            }
        }

        if (appConfig.debug) {
            config.install(Logging) {
                logger = Logger.SIMPLE
                level = LogLevel.ALL
            }
        }

        config.install(ContentNegotiation) {
            json(
                Json {
                    ignoreUnknownKeys = true
                    // Lets missing nullable fields decode as null instead of failing.
                    explicitNulls = false
                }
            )
        }

        // Runs after the built-in plugins are installed and before the validator is registered.
        additionalConfig(config)

        // Connectivity failures become Offline; error responses are mapped to ApiException from the JSON error body.
        config.HttpResponseValidator {
            handleResponseExceptionWithRequest { cause, request ->
                if (cause is HttpRequestTimeoutException || cause is UnknownHostException || cause is SocketException) {
                    // Only the message and inner cause are carried over; the timeout or socket
                    // exception itself is not chained.
                    throw PmlException.Offline(cause.message, cause.cause)
                }

                // Any other non-response exception is left to propagate unchanged.
                val responseException = cause as? ResponseException ?: return@handleResponseExceptionWithRequest

                val response = responseException.response

                // If the error body is not valid JsonError, error is null and the ApiException
                // still goes out with an empty message, unblockTime "0" and a null code.
                val error = runCatching { response.body<JsonError>() }.getOrNull()
                throw ApiException(
                    httpStatusCode = response.status.value,
                    message = error?.error?.message ?: error?.message.orEmpty(),
                    unblockTime = (error?.unblockTime ?: 0L).toString(),
                    code = error?.error?.status?.toString() ?: error?.status
                )
            }
        }
    }
}
