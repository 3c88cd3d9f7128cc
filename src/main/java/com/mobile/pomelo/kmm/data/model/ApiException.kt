/*
 * Throwable data class carrying an HTTP status code, message, unblock time and code.
 */
package com.mobile.pomelo.kmm.data.model

data class ApiException(
    val httpStatusCode: Int,
    override val message: String?,
    val unblockTime: String = "",
    val code: String? = null,
): Throwable()
