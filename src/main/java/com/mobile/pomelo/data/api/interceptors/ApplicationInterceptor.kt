/*
 * Adds client headers to each OkHttp request and sets that call's timeouts from remote config.
 * Requests marked "no-header" skip the headers: only the marker is removed. All others get
 * platform and version, language, content type, device ids, an optional auth header and an
 * optional anonymous id. The auth header goes through addAuthHeaderIfNeeded, which blocks on the
 * provider and asks shouldAddAuthHeader. Each decorated request also writes a device id into
 * prefs.guestUuid.
 */
package com.mobile.pomelo.data.api.interceptors

import androidx.annotation.VisibleForTesting
import com.mobile.pomelo.Lang
import com.mobile.pomelo.kmm.data.remote.AuthHeaderProvider
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * If the authorization header is missing then this interceptor adds it
 */
class ApplicationInterceptor constructor(
    private val versionName: String,
    private val prefs: PomeloSharedPrefRepo,
    private val segmentAnalytics: SegmentAnalytics,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val authHeaderProvider: AuthHeaderProvider,
    private val userRepository: Lazy<UserRepository>,
) : Interceptor {
    companion object {
        const val SESSION_TIME_OUT_LEVEL_HIGH_SEC = 10

        const val SESSION_TIME_OUT_LEVEL_VERY_HIGH_SEC = 60

        const val SESSION_TIME_OUT_LEVEL_MED_SEC = 5

        const val SESSION_TIME_OUT_LEVEL_LOW_SEC = 3

        const val API_TIME_OUT_LEVEL_LOW = "API_TIME_OUT_LEVEL_LOW"
        const val API_TIME_OUT_LEVEL_MED = "API_TIME_OUT_LEVEL_MED"
        const val API_TIME_OUT_LEVEL_VERY_HIGH = "API_TIME_OUT_LEVEL_VERY_HIGH"
    }

    /**
     * A null header from the provider becomes an empty string, which shouldAddAuthHeader rejects.
     * runBlocking holds the OkHttp calling thread until createAuthHeader returns.
     */
    @VisibleForTesting
    fun Headers.Builder.addAuthHeaderIfNeeded(request: Request) {
        // Blocks until the provider has produced the auth header
        runBlocking {
            val authHeader = authHeaderProvider.createAuthHeader() ?: ""
            if (request.shouldAddAuthHeader(authHeader)) {
                add(
                    "Authorization",
                    authHeader
                )
            }
        }
    }

    @VisibleForTesting
    fun Request.shouldAddAuthHeader(authHeader: String): Boolean {
        // Auth is added only if three things hold: the request has no Authorization yet, the
        // header is non-empty, and the user is not anonymous when the request is marked
        // "no-authorization". The user repository is read lazily, only for marked requests.
        // Example: a marked request from an anonymous user gets no Authorization header.
        val originalRequestHasAuth = header("Authorization") != null
        val methodIsNotAnonymous = if (header("no-authorization") != null) {
            !userRepository.value.isAnonymous()
        } else {
            true
        }
        return !originalRequestHasAuth && methodIsNotAnonymous && authHeader.isNotEmpty()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // If Lang.fromId yields null for the stored id, English is used.
        val language = Lang.fromId(prefs.langId) ?: Lang.EN

        var langAbbrev = language.abbreviation
        var version = versionName
        // Everything from the first hyphen on is dropped, so "x-y-z" becomes "x" and is sent as
        // "ANDROID x".
        if (version.contains("-")) {
            version = version.substring(0, version.indexOf("-"))
        }

        // Timeouts below still apply to requests marked "no-header", including auth-less ones.
        if (request.header("no-header") != null) {
            request = request.newBuilder()
                .removeHeader("no-header")
                .build()
        } else {
            val tempLang = request.header("Force-Language")
            // Overrides the stored language for this request only. A missing or empty value keeps
            // the stored language.
            if (!tempLang.isNullOrEmpty()) {
                request = request.newBuilder()
                    .removeHeader("Force-Language")
                    .build()
                langAbbrev = tempLang
            }

            // The builder starts from the request's existing headers and uses add, not set, so any
            // same-named header already present stays alongside the new one.
            val headers = request.headers.newBuilder().apply {
                add(
                    "x-platform", "ANDROID $version"
                )
                add("Accept-Language", langAbbrev)
                add("Content-Type", "application/json")
                val androidId = segmentAnalytics.androidId
                prefs.guestUuid = androidId
                add(
                    "x-device-id",
                    androidId
                )
                val advertisingId = segmentAnalytics.androidId
                prefs.guestUuid = advertisingId
                add(
                    "x-advertising-id",
                    advertisingId
                )
                // Passed the request after Force-Language removal. Its own Authorization header
                // decides whether auth is added.
                addAuthHeaderIfNeeded(request)
                if (segmentAnalytics.anonymousId.isNotEmpty()) {
                    add(
                        "x-anonymous-id",
                        segmentAnalytics.anonymousId
                    )
                }
            }.build()

            // Replaces the request's whole header set with the merged builder output.
            request = request.newBuilder()
                .headers(headers)
                .build()
        }

        // Modify timeout
        val timeUnit = TimeUnit.SECONDS
        // The remote-config value is read as seconds and sets connect, read and write timeouts for
        // this call only. The "api-timeout" header is stripped without being read.
        val apiTimeOut = remoteConfigRepository.apiTimeOut
        request = request.newBuilder().removeHeader("api-timeout").build()

        val chainWithTimeOut = chain.withConnectTimeout(apiTimeOut, timeUnit)
            .withReadTimeout(apiTimeOut, timeUnit)
            .withWriteTimeout(apiTimeOut, timeUnit)

        return chainWithTimeOut.proceed(request)
    }
}
