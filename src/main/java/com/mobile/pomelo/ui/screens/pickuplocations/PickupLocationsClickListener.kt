/*
 * Routes clicks from several views to the fragment's presenter, choosing the handler by the action
 * code fixed at construction. Any code outside 0 to 5 skips the presenter and half-expands the
 * bottom sheet, if one exists.
 */
package com.mobile.pomelo.ui.screens.pickuplocations

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PickupLocationsClickListener(
    private val fragment: PickupLocationsFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // The presenter learns whether a map marker is currently selected.
            1 -> fragment.presenter.onCurrentLocationClicked(fragment.selectedMarker != null)

            2 -> fragment.presenter.onSearchCloseClicked()

            3 -> fragment.presenter.onTrackingOnboardingPositiveClicked()

            4 -> fragment.presenter.onTrackingOnboardingNegativeClicked()

            5 -> fragment.presenter.onSeeOtherLocationsClicked()

            0 -> fragment.presenter.onEnablingLocationTooltipActionClicked()

            else -> fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }
}
