/*
 * Handles the locations screen's toolbar and search clicks, chosen by action. Action 0 hides the
 * keyboard and goes back. Action 1 drops search focus and asks the presenter for the current
 * location. Any other value empties and unfocuses the search box before telling the presenter that
 * search was closed.
 */
package com.mobile.pomelo.ui.screens.donate

import android.view.View
import com.mobile.pomelo.ui.util.KeyboardUtil

class DonateLocationsClickListener(
    private val fragment: DonateLocationsFragment,
    private val view: View,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                KeyboardUtil.hideKeyboard(fragment.requireContext(), view)
                fragment.requireActivity().onBackPressed()
            }
            1 -> {
                fragment.binding.inputSearchLocation.clearFocus()
                KeyboardUtil.hideKeyboard(fragment.requireContext(), view)
                fragment.presenter.getCurrentLocation()
            }
            else -> {
                fragment.binding.inputSearchLocation.apply {
                    setText(null)
                    clearFocus()
                }
                KeyboardUtil.hideKeyboard(fragment.requireContext(), view)
                fragment.presenter.onSearchCloseClicked()
            }
        }
    }
}
