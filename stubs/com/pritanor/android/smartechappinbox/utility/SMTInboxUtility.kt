// Stand-in for the Smartech app-inbox SDK's date helper (not served by any registry). Dates use
// the message store's layout, yyyy-MM-dd'T'HH:mm:ss in UTC.
package com.pritanor.android.smartechappinbox.utility

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object SMTInboxUtility {
    /** Milliseconds since the epoch, or 0 when the text is null or not a date. */
    fun convertStringDateToTimeStamp(date: String?): Long {
        if (date.isNullOrBlank()) return 0
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return runCatching { format.parse(date)?.time ?: 0L }.getOrDefault(0L)
    }
}
