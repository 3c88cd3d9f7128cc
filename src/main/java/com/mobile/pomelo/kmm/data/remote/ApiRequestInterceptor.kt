/*
 * Adds common headers to each outgoing Ktor request from a suspend function run on the request
 * pipeline. invoke skips all work when a no-header marker is set. Otherwise it tries Authorization
 * first, then branches on the URL: auth API calls get only an API key, and other calls get
 * language, platform, device and anonymous-id headers.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.Lang
import com.mobile.pomelo.kmm.base.annotation.VisibleForTesting
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.util.pipeline.PipelineContext

class ApiRequestInterceptor(
    private val appConfig: AppConfig,
    private val pref: PomeloSharedPrefRepo,
    private val analytics: PomeloAnalytics,
    private val firebase: PomeloFirebase,
    private val authHeaderProvider: AuthHeaderProvider,
    private val userRepository: Lazy<UserRepository>
) : suspend (PipelineContext<Any, HttpRequestBuilder>, Any) -> Unit {
    override suspend fun invoke(context: PipelineContext<Any, HttpRequestBuilder>, body: Any) {
        val headers = context.context.headers
        // The marker is removed so it is never sent, and the early return means the request leaves
        // with none of the headers below, not even Authorization.
        if (headers.contains("no-header")) {
            headers.remove("no-header")
            return
        }
        // Substring match on the full built URL, so any URL containing the configured auth API
        // string takes the auth branch.
        val isAuthApi = context.context.url.buildString().contains(appConfig.authApi)

        // Normal headers
        applyAuthHeader(headers)
        if (isAuthApi) {
            applyApiHeader(headers)
        } else {
            applyLanguageHeader(headers)
            applyPlatformHeader(headers)
            applyUUIDHeader(headers)
            applyAnonymousIdHeader(headers)
        }
    }

    @VisibleForTesting
    suspend fun applyAuthHeader(headers: HeadersBuilder) {
        // Since && binds tighter than ||, this returns when Authorization is already set, or when
        // the no-authorization marker is present and the user is anonymous; a null from the
        // provider also leaves the header unset.
        if (headers[HttpHeaders.Authorization] != null || headers.contains("no-authorization") &&
            userRepository.value.isAnonymous()
        ) return

        authHeaderProvider.createAuthHeader()?.let {
            headers[HttpHeaders.Authorization] = it
        }
    }

    @VisibleForTesting
    fun applyAnonymousIdHeader(headers: HeadersBuilder) {
        analytics.anonymousId.takeIf { it.isNotBlank() }?.let { headers["x-anonymous-id"] = it }
    }

    @VisibleForTesting
    fun applyApiHeader(headers: HeadersBuilder) {
        headers["x-api-key"] = appConfig.authApiKey
    }

    @VisibleForTesting
    fun applyLanguageHeader(headers: HeadersBuilder) {
        // A caller-supplied Force-Language value wins and is removed after reading; otherwise the
        // stored language id maps to its abbreviation, falling back to English when no Lang
        // matches.
        var language = headers["Force-Language"]

        if (language != null) {
            headers.remove("Force-Language")
        } else {
            language = Lang.fromId(pref.langId)?.abbreviation ?: Lang.EN.abbreviation
        }

        headers["Accept-Language"] = language
    }

    @VisibleForTesting
    fun applyPlatformHeader(headers: HeadersBuilder) {
        var version = appConfig.versionName
        // Keeps only the text before the first hyphen, e.g. version 2.4.1-beta with platform name
        // P gives "P 2.4.1".
        if (version.contains("-")) version = version.substring(0, version.indexOf("-"))

        headers["x-platform"] = "${appConfig.platformName} $version"
    }

    @VisibleForTesting
    fun applyUUIDHeader(headers: HeadersBuilder) {
        val uuid = firebase.advertisingId

        // Runs on every non-auth request, so guestUuid is overwritten with the current advertising
        // id each time.
        pref.guestUuid = uuid

        headers["x-device-id"] = uuid
        headers["x-advertising-id"] = uuid
    }
}
