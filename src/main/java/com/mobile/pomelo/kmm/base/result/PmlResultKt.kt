@file:JvmName("PmlResultKt")

package com.mobile.pomelo.kmm.base.result

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Convert the success value into another value by invoking the `transform` function passed in parameters.
 */
@ExcludeFromJacocoGeneratedReport
inline fun <S, E : PmlError, R> PmlResult<S, E>.map(transform: (S) -> R): PmlResult<R, E> {
    return when (this) {
        is PmlResult.Success -> PmlResult.Success(transform(value))
        is PmlResult.Error -> PmlResult.Error(error)
    }
}

/**
 * Convert the result error into another error by invoking the `errorMapper` function passed in parameters.
 */
@ExcludeFromJacocoGeneratedReport
inline fun <S, E : PmlError, E2 : PmlError> PmlResult<S, E>.mapError(errorMapper: (E) -> E2): PmlResult<S, E2> {
    return when (this) {
        is PmlResult.Success -> PmlResult.Success(value)
        is PmlResult.Error -> PmlResult.Error(errorMapper(error))
    }
}

/**
 * Convert the result success into another result by invoking the function `transform`
 */
@ExcludeFromJacocoGeneratedReport
inline fun <V, E : PmlError, U> PmlResult<V, E>.flatMap(transform: (V) -> PmlResult<U, E>): PmlResult<U, E> {
    // Short-circuits: transform is never called on an Error, so chained steps stop at the first
    // failure.
    return when (this) {
        is PmlResult.Success -> transform(value)
        is PmlResult.Error -> PmlResult.Error(error)
    }
}

/**
 * Convert the result error into another result by invoking the function `error`
 */
@ExcludeFromJacocoGeneratedReport
inline fun <S, E : PmlError, E2 : PmlError> PmlResult<S, E>.flatMapError(error: (E) -> PmlResult<S, E2>): PmlResult<S, E2> {
    // Successes pass through untouched. Only an Error can recover or switch to a new error type.
    return when (this) {
        is PmlResult.Success -> PmlResult.Success(value)
        is PmlResult.Error -> error(this.error)
    }
}

/**
 * Convert the result success into another result by invoking the function `success` and
 * convert the result error into another result by invoking the function `error`
 */
@ExcludeFromJacocoGeneratedReport
inline fun <S, E : PmlError, E2 : PmlError> PmlResult<S, E>.flatMapError(
    success: (S) -> PmlResult<S, E2>,
    error: (E) -> PmlResult<S, E2>
): PmlResult<S, E2> {
    // Both branches must keep the success type S. Only the error type may change.
    return when (this) {
        is PmlResult.Success -> success(value)
        is PmlResult.Error -> error(this.error)
    }
}

/**
 * invokes the function `success` with the result value
 * or
 * the function `error` with the result error
 */
@ExcludeFromJacocoGeneratedReport
inline fun <S, E : PmlError> PmlResult<S, E>.on(success: (S) -> Unit, error: (E) -> Unit): PmlResult<S, E> {
    when (this) {
        is PmlResult.Success -> success(value)
        is PmlResult.Error -> error(this.error)
    }
    // Returns the same instance so calls can be chained.
    return this
}

/**
 * invokes the function `success` with the result value
 */
@ExcludeFromJacocoGeneratedReport
inline fun <S, E : PmlError> PmlResult<S, E>.onSuccess(success: (S) -> Unit): PmlResult<S, E> =
    this.also { result -> result.getOrNull()?.let(success) }

/**
 * invokes the function `error` with the result error
 */
@ExcludeFromJacocoGeneratedReport
inline fun <S, E : PmlError> PmlResult<S, E>.onError(error: (E) -> Unit): PmlResult<S, E> =
    this.also { result -> result.errorOrNull()?.let(error) }

/**
 * reduces this result to a single value using `success` operation if it
 * is a [PmlResult.Success], or a single value using `error` operation
 * if it is a [PmlResult.Error].
 */
inline fun <S, E : PmlError, R> PmlResult<S, E>.fold(
    success: (S) -> R,
    error: (E) -> R
): R =
    when (this) {
        is PmlResult.Success -> success(value)
        is PmlResult.Error -> error(this.error)
    }

/**
 * Returns success or null.
 */
fun <V, E : PmlError> PmlResult<V, E>.getOrNull(): V? {
    // A Success holding null also gives null, so onSuccess skips it just as it skips an Error.
    return (this as? PmlResult.Success)?.value
}

/**
 * Returns success or default.
 */
fun <V, E : PmlError> PmlResult<V, E>.getOr(default: V): V {
    // Because of the elvis operator, the default is also returned for a Success holding null.
    return (this as? PmlResult.Success)?.value ?: default
}

/**
 * Returns success or throws exception.
 */
fun <S, E : PmlError> PmlResult<S, E>.getOrThrow(): S {
    // Rethrows the error's own cause when it has one. Otherwise it throws PmlException.Common
    // carrying the error's string form.
    return when (this) {
        is PmlResult.Success -> value
        is PmlResult.Error -> throw error.cause ?: PmlException.Common(message = error.toString())
    }
}

/**
 * Returns error or null.
 */
fun <V, E : PmlError> PmlResult<V, E>.errorOrNull(): E? {
    return when (this) {
        is PmlResult.Success -> null
        is PmlResult.Error -> error
    }
}

/**
 * Calls the specified function [block] and returns its encapsulated result if invocation was successful,
 * catching any [Throwable] exception that was thrown from the [block] function execution and encapsulating it as a failure.
 */
@ExcludeFromJacocoGeneratedReport
suspend fun <R : Any> runSuspendCatching(
    dispatcher: CoroutineDispatcher = PomeloDispatchers.IO,
    block: suspend () -> R
): PmlResult<R, CommonError> =
    withContext(dispatcher) {
        // Any Throwable from block is passed through PmlException.mapper and returned as an Error
        // instead of being thrown. R : Any keeps the success value non-null.
        try {
            PmlResult.Success(block.invoke())
        } catch (error: Throwable) {
            PmlResult.Error(
                CommonError(PmlException.mapper(error))
            )
        }
    }

/**
 * Works like the overload above, but the caller's errorMapper picks the error type instead of
 * CommonError.
 */
@ExcludeFromJacocoGeneratedReport
suspend fun <R : Any, E : PmlError> runSuspendCatching(
    dispatcher: CoroutineDispatcher = PomeloDispatchers.IO,
    errorMapper: (Throwable) -> E,
    block: suspend () -> R
): PmlResult<R, E> =
    withContext(dispatcher) {
        try {
            PmlResult.Success(block.invoke())
        } catch (error: Throwable) {
            PmlResult.Error(errorMapper.invoke(error))
        }
    }

/**
 * result2 runs only if result1 succeeds, and the first Error is returned as is. This is why both
 * must share the error type E.
 */
@ExcludeFromJacocoGeneratedReport
inline fun <T1, T2, E : PmlError, V> zip(
    result1: () -> PmlResult<T1, E>,
    result2: () -> PmlResult<T2, E>,
    transform: (T1, T2) -> V
): PmlResult<V, E> = result1().fold(
    success = { t1 ->
        result2().fold(
            success = { t2 ->
                PmlResult.Success(transform(t1, t2))
            },
            error = { e2 -> PmlResult.Error(e2) }
        )
    },
    error = { error -> PmlResult.Error(error) }
)
