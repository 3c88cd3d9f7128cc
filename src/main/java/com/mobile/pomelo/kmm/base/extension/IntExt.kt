/*
 * Int helpers for parity, null defaults, a 1-means-true flag and a fixed-width code built from a
 * number.
 */
package com.mobile.pomelo.kmm.base.extension

fun Int?.toReturnNumber(): String {
    val number = this.orZero()
    val pm = "PML81"
    val numLength = (pm + number).length
    val numberCode = 13
    // The code is padded with zeros to 13 characters: 42 gives "PML81" + "000000" + "42", and null
    // becomes 0 first.
    val zeroLength = numberCode - numLength
    val fullCode = if (zeroLength > 0) {
        pm + "0".repeat(zeroLength) + number
    } else {
        pm + number
    }
    return fullCode
}

fun Int.isEven(): Boolean = this % 2 == 0
fun Int.isOdd(): Boolean = this % 2 != 0

fun Int?.orZero(): Int = this ?: 0
fun Int.toBoolean(): Boolean = this == 1
