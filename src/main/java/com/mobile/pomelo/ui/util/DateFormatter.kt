/*
 * Converts incoming date strings into display formats, using java.time for timestamps and
 * SimpleDateFormat for plain dates.
 */
package com.mobile.pomelo.ui.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateFormatter {

  enum class DateFormat(val formatString: String) {
    /* displays date in the given format  25 May 2022 */
    DEFAULT("dd MMM yyyy"),

    /* displays date in the given format  20.01.22 */
    ORDER_DATE("dd.MM.yy")
  }

  /**
   * Blank input gives an empty string. The Z is a literal, so no time-zone shift happens:
   * "2022-05-25T14:30:00.000Z" becomes "25/05/22 14:30". Malformed input is not caught here.
   */
  fun convertVoucherDateString(input: String?): String? {
    if (input.isNullOrBlank()) return ""
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    val date = LocalDateTime.parse(input, formatter)
    return date.format(DateTimeFormatter.ofPattern("dd/MM/yy HH:mm"))
  }

  fun convertReferralProgressDateString(input: String?): String? {
    if (input.isNullOrBlank()) return ""
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    return try {
      val date = LocalDateTime.parse(input, formatter)
      // For example, "2022-05-25T14:30:00.000Z" gives "25 May 2022", with the month name taken
      // from the default locale. Any parse error yields null.
      date?.format(DateTimeFormatter.ofPattern("d MMM yyyy"))
    } catch (e: Exception) {
      null
    }
  }

  fun convertToStringDate(
    dateStr: String?,
    desiredFormat: DateFormat = DateFormat.DEFAULT
  ): String? {
    if (dateStr.isNullOrEmpty()) return null
    // A single formatter parses yyyy-MM-dd, and applyPattern then switches it to the output
    // pattern, so the parse must run first. For example, "2022-05-25" with ORDER_DATE gives
    // "25.05.22".
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    return try {
      val date = format.parse(dateStr)
      format.applyPattern(desiredFormat.formatString)
      date?.let { format.format(it) }
    } catch (e: ParseException) {
      null
    } catch (e: IllegalArgumentException) {
      null
    }
  }
}
