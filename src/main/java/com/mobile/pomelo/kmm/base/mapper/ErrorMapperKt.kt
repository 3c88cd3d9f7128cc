/*
 * Builds one function that maps a Throwable to an error from optional partial mappers and a
 * required fallback. The sequence-based chainMapper holds the logic. Each fixed-arity overload
 * packs its mappers into a sequence in argument order and delegates to it, so argument order is
 * priority order.
 */
@file:JvmName("ErrorMapperKt")

package com.mobile.pomelo.kmm.base.mapper

/**
 * Helper to combine multiple error mapper functions into one.
 *
 * @param errorMappers error mapper functions to chain in the mapping; the first non-null result wins.
 * @param exceptionMapper the last fallback mapping to use to map [Throwable] to the caller error type.
 * @param E caller error type.
 */
fun <E : Any> chainMapper(
    errorMappers: Sequence<(Throwable) -> E?>,
    exceptionMapper: (Throwable) -> E
): (Throwable) -> E {
    // Sequence operations are lazy, so mappers run in order and stop at the first non-null result.
    // For example, if the mappers return null, X and Y, the result is X and the third mapper never
    // runs. If every mapper returns null, exceptionMapper decides the result.
    return { error: Throwable ->
        errorMappers
            .mapNotNull { errorMapper -> errorMapper(error) }
            .firstOrNull() ?: exceptionMapper(error)
    }
}

/**
 * An empty sequence always falls through, so this behaves exactly like exceptionMapper.
 */
fun <E : Any> chainMapper(
    exceptionMapper: (Throwable) -> E
): (Throwable) -> E = chainMapper(sequenceOf(), exceptionMapper)

fun <E : Any> chainMapper(
    errorMapper1: (Throwable) -> E?,
    exceptionMapper: (Throwable) -> E
): (Throwable) -> E = chainMapper(sequenceOf(errorMapper1), exceptionMapper)

fun <E : Any> chainMapper(
    errorMapper1: (Throwable) -> E?,
    errorMapper2: (Throwable) -> E?,
    exceptionMapper: (Throwable) -> E
): (Throwable) -> E = chainMapper(sequenceOf(errorMapper1, errorMapper2), exceptionMapper)

fun <E : Any> chainMapper(
    errorMapper1: (Throwable) -> E?,
    errorMapper2: (Throwable) -> E?,
    errorMapper3: (Throwable) -> E?,
    exceptionMapper: (Throwable) -> E
): (Throwable) -> E = chainMapper(sequenceOf(errorMapper1, errorMapper2, errorMapper3), exceptionMapper)

fun <E : Any> chainMapper(
    errorMapper1: (Throwable) -> E?,
    errorMapper2: (Throwable) -> E?,
    errorMapper3: (Throwable) -> E?,
    errorMapper4: (Throwable) -> E?,
    exceptionMapper: (Throwable) -> E
): (Throwable) -> E = chainMapper(
    sequenceOf(errorMapper1, errorMapper2, errorMapper3, errorMapper4),
    exceptionMapper
)

fun <E : Any> chainMapper(
    errorMapper1: (Throwable) -> E?,
    errorMapper2: (Throwable) -> E?,
    errorMapper3: (Throwable) -> E?,
    errorMapper4: (Throwable) -> E?,
    errorMapper5: (Throwable) -> E?,
    exceptionMapper: (Throwable) -> E
): (Throwable) -> E = chainMapper(
    sequenceOf(errorMapper1, errorMapper2, errorMapper3, errorMapper4, errorMapper5),
    exceptionMapper
)

fun <E : Any> chainMapper(
    errorMapper1: (Throwable) -> E?,
    errorMapper2: (Throwable) -> E?,
    errorMapper3: (Throwable) -> E?,
    errorMapper4: (Throwable) -> E?,
    errorMapper5: (Throwable) -> E?,
    errorMapper6: (Throwable) -> E?,
    exceptionMapper: (Throwable) -> E
): (Throwable) -> E = chainMapper(
    sequenceOf(errorMapper1, errorMapper2, errorMapper3, errorMapper4, errorMapper5, errorMapper6),
    exceptionMapper
)
