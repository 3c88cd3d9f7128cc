/*
 * Represents a pickup date as a yyyy-MM-dd stamp with its eligible time values, and renders it as
 * weekday, day and short month in the supported locale.
 */
package com.mobile.pomelo.domain.model.csrpickup

import android.os.Parcelable

import com.mobile.pomelo.presentation.utils.LocaleManager

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.parcelize.Parcelize

@Parcelize
class Date(
    var timeStamp: String = "",
    var eligibleTimes: List<Int> = emptyList()
): Parcelable {
    // Formats the yyyy-MM-dd time stamp for display in the supported locale
    val date: String get() = SimpleDateFormat(
        "EEEE dd MMM", LocaleManager().getSupportedLocale()
    ).format(
        SimpleDateFormat(
            "yyyy-MM-dd", Locale.US
        ).parse(timeStamp)
    )

    override fun toString(): String {
        // Repeats the date getter's formatting but catches any failure, so callers turning this
        // object into text get a value instead of an exception.
        return try {
            SimpleDateFormat(
                "EEEE dd MMM", LocaleManager().getSupportedLocale()
            ).format(
                SimpleDateFormat(
                    "yyyy-MM-dd", Locale.US
                ).parse(timeStamp)
            )
        } catch (e: Exception) {
            // An empty or malformed stamp is returned unchanged.
            timeStamp
        }
    }
}
