/*
 * Reformats a date string from one pattern to another, using the app's current locale for both
 * parsing and formatting.
 */
package com.mobile.pomelo.ui.util

import com.mobile.pomelo.presentation.utils.LocaleManager
import java.text.ParseException
import java.text.SimpleDateFormat

class DateFormatHelper(private val localeManager: LocaleManager) {

  fun changeDateFormat(dateString: String, currentDateFormat: String, requiredDateFormat: String): String {
    // A parse failure or a null result returns the input unchanged, so callers get the original
    // text back instead of an error.
    return try {
      val date = SimpleDateFormat(currentDateFormat, localeManager.getLocale()).parse(dateString)
        ?: return dateString
      SimpleDateFormat(requiredDateFormat, localeManager.getLocale()).format(date)
    } catch (e: ParseException) {
      dateString
    }
  }

}
