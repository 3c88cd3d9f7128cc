package com.mobile.pomelo.data.utils

import java.io.Serializable

/**
 * Four values, like [Triple] with one more; destructures in order first to fourth.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
) : Serializable
