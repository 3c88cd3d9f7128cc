/*
 * Closed set of app exceptions: HTTP failures with a status code, offline, unauthorized, and a
 * common fallback. The companion mapper turns any Throwable into one of these cases, and helpers
 * give a tracking reason and match HTTP errors.
 */
package com.mobile.pomelo.kmm.base.result

import com.mobile.pomelo.kmm.data.model.ApiException
import io.ktor.http.HttpStatusCode

sealed class PmlException : Throwable() {
    data class Http(
        val code: Int,
        val unblockTime: String = "",
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : PmlException()

    data class Offline(
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : PmlException()

    data class Unauthorized(
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : PmlException()

    data class Common(
        override val cause: Throwable? = null,
        override val message: String? = null
    ) : PmlException()

    /**
     * Returns the status code as text for Http and "connection" for Offline; Unauthorized and
     * Common give null.
     */
    val trackingReason: String?
        get() = when (this) {
            is Http -> code.toString()
            is Offline -> "connection"
            else -> null
        }

    /**
     * Null arguments act as wildcards: isHttp() matches any Http, isHttp(404) matches only code
     * 404, and a given message must match exactly.
     */
    fun isHttp(code: Int? = null, message: String? = null): Boolean {
        return this is Http &&
            (code == null || code == this.code) &&
            (message == null || message == this.message)
    }

    companion object {
        /**
         * PmlExceptions pass through unchanged, and any non-ApiException becomes Common with its
         * message; every wrapped case keeps the original throwable as its cause.
         */
        val mapper: (Throwable) -> PmlException = { throwable ->
            when (throwable) {
                is PmlException -> throwable
                is ApiException -> {
                    // A 401 status yields Unauthorized and drops unblockTime; any other status,
                    // such as 503, yields Http with its code, unblockTime and message.
                    when (throwable.httpStatusCode) {
                        HttpStatusCode.Unauthorized.value -> Unauthorized(
                            throwable.message,
                            throwable
                        )
                        else -> Http(
                            throwable.httpStatusCode,
                            throwable.unblockTime,
                            throwable.message,
                            throwable
                        )
                    }
                }
                else -> Common(
                    throwable,
                    throwable.message
                )
            }
        }
    }
}
