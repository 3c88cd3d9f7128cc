/*
 * Builds a calendar insert intent from the pickup date and address and starts it from the text
 * view's context.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.pickup.PickUpDate
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * "Add to calendar" on the checkout's pickup notes: opens the calendar's new-event screen for the
 * pickup day and hours ("yyyy-MM-dd" and "HH:mm"), at the pickup point.
 */
class ReadBeforeClickListener(
    private val calendar: PickUpDate,
    private val textView: TextView,
    private val addressModel: AddressModel,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Locale.US keeps the parsing independent of the device language; the parse uses the
        // device's time zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        // Joins the date and an hour with a space; a null hour or unparseable text yields null
        // instead of throwing.
        fun time(hour: String?) = runCatching { format.parse("${calendar.date} $hour")?.time }.getOrNull()
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI).apply {
            putExtra(CalendarContract.Events.TITLE, addressModel.alias)
            // Null parts are dropped, and the rest are joined with ", ".
            putExtra(CalendarContract.Events.EVENT_LOCATION, listOfNotNull(addressModel.address1, addressModel.city).joinToString())
            // A time that failed to parse is left out of the intent.
            time(calendar.startHour)?.let { putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it) }
            time(calendar.endHour)?.let { putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it) }
        }
        textView.context.startActivity(intent)
    }
}
