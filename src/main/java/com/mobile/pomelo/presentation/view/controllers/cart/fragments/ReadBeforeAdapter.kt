/*
 * Sets up the read-before-collecting block of checkout for click-and-collect orders. The block is
 * shown only when the address type is pickup. When a pickup date is given, its text is either the
 * 7-day collection message or a dated message with an add-to-calendar action. When the pickup date
 * is null, the call changes only the block's visibility and leaves the earlier text in place.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.view.View
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.pickup.PickUpDate
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v1.presentation.databinding.IncludeCartCheckoutReadBeforeBinding
import java.util.Locale

class ReadBeforeAdapter(
    private val localeUtils: LocaleManager,
    private val readBeforeView : IncludeCartCheckoutReadBeforeBinding
) {

    fun update(address: AddressModel, pickUpDate: PickUpDate?) {
        // The match is exact and case-sensitive, so only the string "pickup" shows the block.
        val isClickAndCollect = address.type == "pickup"
        if (isClickAndCollect) {
            readBeforeView.root.visibility = View.VISIBLE
        } else {
            readBeforeView.root.visibility = View.GONE
        }

        // Visibility is set before this return, so a null date still hides or shows the block, but
        // any text or listener from an earlier call stays.
        if (pickUpDate == null) return

        when {
            // A missing date, start hour or end hour all fall back to the 7-day message. That
            // branch hides tvAddToCalendar.
            pickUpDate.date.isNullOrEmpty() ||
                    pickUpDate.startHour.isNullOrEmpty() ||
                    pickUpDate.endHour.isNullOrEmpty() -> {

                // there is no clickAndCollect date for this pickup point user have 7 days to collect his order.
                readBeforeView.tvCollecte7Days.text = readBeforeView.root.resources.getString(R.string.collect_7_days)
                readBeforeView.tvAddToCalendar.visibility = View.GONE
                // Clearing the listener drops the one set by an earlier dated update, so a hidden
                // button holds no old pickup data.
                readBeforeView.tvAddToCalendar.setOnClickListener(null)
            }

            // there is a pickup date for this order.
            else -> {
                // The date is formatted in the locale of the app's displayed language. The ?: ""
                // only satisfies the type, since the first branch already caught null or empty
                // dates.
                readBeforeView.tvCollecte7Days.text = String.format(
                    Locale.forLanguageTag(localeUtils.getDisplayedLanguage()),
                    readBeforeView.root.resources.getString(R.string.collect_your_package_on_date),
                    localeUtils.convertShortDateToFullDateFormat(pickUpDate.date ?: "")
                )

                readBeforeView.tvAddToCalendar.visibility = View.VISIBLE
                readBeforeView.tvAddToCalendar.text =
                    readBeforeView.tvAddToCalendar.resources.getString(R.string.add_to_calendar)
                // The listener keeps the pickup date, the address and the button itself, so a
                // click works with this update's values.
                readBeforeView.tvAddToCalendar.setOnClickListener(
                    ReadBeforeClickListener(
                        calendar = pickUpDate,
                        textView = readBeforeView.tvAddToCalendar,
                        addressModel = address
                    )
                )

                // tvBringPhone is set only when a date exists; the 7-day branch leaves whatever
                // text it already had.
                readBeforeView.tvBringPhone.text =
                    readBeforeView.tvBringPhone.resources.getString(R.string.pickup_scheduler_bring_phone_the_store)
            }
        }

    }
}
