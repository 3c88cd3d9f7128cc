/*
 * Handles taps on the date picker: ID 0 just goes back, and any other ID hands the chosen time and
 * date indices to the target fragment before going back.
 */
package com.mobile.pomelo.ui.screens.csr

import android.app.Activity
import android.content.Intent
import android.view.View

class CsrPickUpSelectDateClickListener(
    private val fragment: CsrPickUpSelectDateFragment,
    private val clickId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickId) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                val intent = Intent()
                // With no radio button checked, the ID is -1, no child is found and the stored
                // time index is -1.
                intent.putExtra("timeIndex", fragment.binding.rgTimesContainer.indexOfChild(
                    fragment.binding.rgTimesContainer.findViewById(fragment.binding.rgTimesContainer.checkedRadioButtonId)
                )
                )
                intent.putExtra("dateIndex", fragment.selectedDateIndex)
                fragment.targetFragment?.onActivityResult(fragment.targetRequestCode, Activity.RESULT_OK, intent)
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
