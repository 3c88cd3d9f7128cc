/*
 * Handles clicks on the store pickup locations screen by type, pairing search field cleanup with
 * one presenter call. Type 0 uses the current location, 1 closes search, 2 shows available
 * locations, 3 and 4 answer tracking onboarding, and any other type runs the tooltip action.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.view.View

class StorePickupClickListener(val viewObj: StorePickupLocationsFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                viewObj.binding.inputSearchQuery.clearFocus()
                viewObj.closeKeyboard()
                viewObj.presenter.onCurrentLocationClicked()
            }

            1 -> {
                // Clearing the text and focus resets the search field before the presenter runs;
                // unlike type 2, this type also closes the keyboard.
                viewObj.binding.inputSearchQuery.setText(null)
                viewObj.binding.inputSearchQuery.clearFocus()
                viewObj.closeKeyboard()
                viewObj.presenter.onSearchCloseClicked()
            }

            2 -> {
                viewObj.binding.inputSearchQuery.setText(null)
                viewObj.binding.inputSearchQuery.clearFocus()
                viewObj.presenter.onSeeAvailableLocationsClicked()
            }

            3 -> {
                viewObj.presenter.onTrackingOnBoardingPositiveClicked()
            }

            4 -> {
                viewObj.presenter.onTrackingOnBoardingNegativeClicked()
            }

            else -> {
                viewObj.presenter.onTooltipActionClicked()
            }
        }
    }

}
