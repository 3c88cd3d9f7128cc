/*
 * True only for an ApiException whose status code and message match each given filter. A null
 * filter matches any value.
 */
package com.mobile.pomelo.kmm.data.extension

import com.mobile.pomelo.kmm.data.model.ApiException

fun Throwable.isApiException(statusCode: Int? = null, message: String? = null): Boolean {
    return (this as? ApiException)?.run {
        return@run (statusCode == null || statusCode == httpStatusCode) && (message == null || message == this.message)
    } ?: false
}
