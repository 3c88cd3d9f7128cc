/*
 * Holds either a success value or an error whose type is bounded by PmlError.
 */
package com.mobile.pomelo.kmm.base.result

sealed class PmlResult<out S, out E : PmlError> {
    data class Success<out S, out E : PmlError>(val value: S) : PmlResult<S, E>()
    data class Error<out S, out E : PmlError>(val error: E) : PmlResult<S, E>()

    companion object {
        /**
         * The caller picks the error type E, so one Unit success fits any result type.
         */
        fun <E : PmlError> unit() = Success<Unit, E>(Unit)
    }
}
