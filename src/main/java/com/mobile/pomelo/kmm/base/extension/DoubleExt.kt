/*
 * Null-tolerant Double checks where null counts as zero; NaN is not more than zero.
 */
package com.mobile.pomelo.kmm.base.extension

fun Double?.moreThanZero(): Boolean = this != null && this > 0.0

fun Double?.orZero(): Double = this ?: 0.0
