/*
 * String helpers for word casing, card-number grouping, random tokens, numeric checks, date
 * parsing and collapsing repeated items.
 */
package com.mobile.pomelo.kmm.base.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.datetime.LocalDate

fun String.capitalizeWords(): String {
    // Everything is lowercased first, so "hELLO wORLD" gives "Hello World"; repeated spaces leave
    // empty words in place.
    return lowercase(Locale.ROOT).split(" ").joinToString(
        separator = " ",
        transform = {
            it.replaceFirstChar { c -> c.uppercase(Locale.ROOT) }
        },
    )
}

fun String.formatCreditCardNo(delimiter: Char = ' '): String {
    // Spaces are stripped, then the delimiter goes after each full group of four except at the
    // end: "12345" gives "1234 5".
    return trim().replace(" ", "").replace(Regex(".{4}(?!$)"), "$0$delimiter")
}

fun getRandomString(length: Int): String {
    val alphaNumericPool = ('A'..'Z') + ('a'..'z') + ('0'..'9')
    return (1..length)
        .map { alphaNumericPool.random() }.joinToString("")
}

fun String.isNumeric(): Boolean {
    // Accepts an optional minus, digits and an optional fraction; "+1", ".5" and "1." fail.
    return this.matches(Regex("-?[0-9]+(\\.[0-9]+)?"))
}

fun String.parseToDate(format: String): Date {
    return SimpleDateFormat(format, Locale.getDefault()).parse(this)
}

fun Collection<String>.removeConsecutiveItems() = fold(ArrayList<String>()) { acc, next ->
    if (acc.lastOrNull() != next) acc.add(next)
    acc
}.toList()

fun String.startsWithTitlecase(): String {
    return if (isNotEmpty()) {
        val firstChar = this[0]
        (if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()) + substring(1)
    } else {
        this
    }
}

fun String.toExpiredLocalDate(): LocalDate? {
    return kotlin.runCatching {
        // Expects month/year; a missing slash, a non-number or an invalid month is caught and
        // yields null, otherwise the first day of that month.
        val (month, year) = split("/", limit = 2).map { it.toInt() }
        LocalDate(year = year, month, 1)
    }.getOrNull()
}
