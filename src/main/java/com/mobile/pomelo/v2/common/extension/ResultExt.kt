/*
 * Rethrows a failure's exception when predicate matches it; otherwise does nothing.
 */
package com.mobile.pomelo.v2.common.extension

internal fun <T> Result<T>.throwIf(predicate: (Throwable) -> Boolean) {
    val exception = this.exceptionOrNull()
    exception?.takeIf(predicate)?.let { throw it }
}
