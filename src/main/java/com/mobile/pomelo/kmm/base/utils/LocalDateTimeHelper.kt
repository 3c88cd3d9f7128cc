/*
 * Reports the current wall-clock time in the time zone chosen at construction, which defaults to
 * the system zone. Every property reads the clock anew on each access.
 */
package com.mobile.pomelo.kmm.base.utils

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class LocalDateTimeHelper(private val timeZone: TimeZone = TimeZone.currentSystemDefault()) {
    val currentDateTime: LocalDateTime get() = Clock.System.now().toLocalDateTime(timeZone)
    val currentDate: LocalDate get() = currentDateTime.date
    /**
     * The day is forced to 1, so any day of a month yields that month's first day.
     */
    val currentYearMonth: LocalDate get() = LocalDate(currentDate.year, currentDate.monthNumber, 1)
}
