/*
 * Generic collection helpers for conditional filtering, per-element replacement and set symmetric
 * difference.
 */
package com.mobile.pomelo.kmm.base.extension

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
fun <T, R> Iterable<T>.filterIfSourceNotEmpty(source: List<R>, predicate: (T) -> Boolean): Iterable<T> {
    // Only the emptiness of source matters, and its elements are never read; when it is empty the
    // receiver itself is returned unfiltered.
    return if (source.isNotEmpty()) {
        filterTo(ArrayList(), predicate)
    } else {
        this
    }
}

@ExcludeFromJacocoGeneratedReport
fun <T> List<T>.replace(newValue: T.() -> T, block: (T) -> Boolean): List<T> {
    return map {
        if (block(it)) it.newValue() else it
    }
}

/**
 * Elements found only in this come first, then those found only in other: [1,2,3] and [2,3,4] give
 * {1, 4}.
 */
@ExcludeFromJacocoGeneratedReport
infix fun <E> Collection<E>.symmetricDifference(other: Collection<E>): Set<E> =
    (this subtract other.toSet()) union (other subtract this.toSet())
