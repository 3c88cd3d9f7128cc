/*
 * Null-guarding helpers that run a block only when all arguments are non-null, and an Int cast
 * with a -1 fallback.
 */
package com.mobile.pomelo.kmm.base.extension

fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) {
        block(p1, p2)
    } else {
        null
    }
}

fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null) {
        block(p1, p2, p3)
    } else {
        null
    }
}

/**
 * A Long such as 5L or a String "5" fails the cast and gives -1.
 */
fun Any.toDefaultInt(): Int {
    (this as? Int)?.let { return it } ?: return -1
}
