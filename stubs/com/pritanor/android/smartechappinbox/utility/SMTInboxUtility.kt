// Stand-in for the Smartech app-inbox SDK's date helper (not served by any registry). Dates use
// the message store's layout, yyyy-MM-dd'T'HH:mm:ss in UTC; message texts may carry simple HTML.
package com.pritanor.android.smartechappinbox.utility

import androidx.core.text.HtmlCompat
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

    fun parseHtml(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** How long ago a message was published: "now", "5m", "3h" or "2d"; empty when not a date. */
    fun getFormattedTimeDifference(date: String): String {
        val published = convertStringDateToTimeStamp(date)
        if (published == 0L) return ""
        val minutes = (System.currentTimeMillis() - published).coerceAtLeast(0) / 60_000
        return when {
            minutes < 1 -> "now"
            minutes < 60 -> "${minutes}m"
            minutes < 24 * 60 -> "${minutes / 60}h"
            else -> "${minutes / (24 * 60)}d"
        }
    }
}
