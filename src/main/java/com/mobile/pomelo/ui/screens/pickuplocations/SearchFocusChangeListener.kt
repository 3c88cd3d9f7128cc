/*
 * Forwards each focus change on the view it is attached to, as gained or lost, to the presenter's
 * search input handler.
 */
package com.mobile.pomelo.ui.screens.pickuplocations

import android.view.View
import android.view.View.OnFocusChangeListener

class SearchFocusChangeListener(private val fragment: PickupLocationsFragment) :
    OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        fragment.presenter.onSearchInputFocusChanged(hasFocus)
    }
}
