/*
 * Turns taps on the pick-up booking screen into actions. The integer given at construction fixes
 * the action, so each control gets its own listener instance. Every branch reads its state and
 * presenter straight from the fragment: ID 0 goes back, 1 shows the terms, 2 and 3 ask for dates,
 * 4 and 5 ask for addresses, and any other ID tries to confirm the booking.
 */
package com.mobile.pomelo.ui.screens.csr

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R

class CsrBookPickUpServiceClickListener(
    private val fragment: CsrBookPickUpServiceFragment,
    private val clickId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickId) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            1 -> {
                // The dialog is skipped while the activity is finishing, since showing one on a
                // closing window can fail.
                if (!fragment.requireActivity().isFinishing) {
                    PomeloAlertDialog(fragment.requireContext())
                        .withTitle(R.string.TERMS)
                        .withMessage(R.string.your_free_donation)
                        .withPositiveButton()
                        .show()
                }
            }
            2 -> {
                fragment.presenter.presentPickUpDates()
            }
            3 -> {
                fragment.presenter.presentPickUpDates()
            }
            4 -> {
                fragment.presenter.presentAddressBook()
            }
            5 -> {
                fragment.presenter.presentAddressBook()
            }
            else -> {
                val address = fragment.selectedAddress
                val dateIndex = fragment.selectedDateIndex
                // Both an address and a non-negative date index are needed; if the index is past
                // the end of the loaded dates, say 2 with two dates, no timestamp is found and the
                // tap does nothing.
                if (address != null && dateIndex >= 0) {
                    val timeStamp = fragment.pickUpDateModel?.dates?.getOrNull(fragment.selectedDateIndex)?.timeStamp
                    timeStamp?.also {
                        fragment.selectedAddress?.also {
                            fragment.presenter.presentBookingConfirmation(
                                timeStamp, fragment.selectedTimeIndex, it.idAddress
                            )
                        }
                    }
                }
                else if (address == null) {
                    // A missing address is checked first, so with neither chosen only the location
                    // message shows.
                    fragment.view?.showSnackBar(fragment.getString(R.string.select_location), Snackbar.LENGTH_LONG)
                }
                else if (fragment.selectedDateIndex == -1) {
                    fragment.view?.showSnackBar(fragment.getString(R.string.select_date), Snackbar.LENGTH_LONG)
                }
            }
        }
    }
}
