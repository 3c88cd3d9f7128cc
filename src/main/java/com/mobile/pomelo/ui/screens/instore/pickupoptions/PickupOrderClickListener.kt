/*
 * Sends a click to grab-and-go booking when the fragment's isOnline is true; otherwise, including
 * null, it tells the callback the order is unavailable.
 */
package com.mobile.pomelo.ui.screens.instore.pickupoptions

import android.view.View

class PickupOrderClickListener(
    private val fragment: PickupOptionsFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (fragment.isOnline == true) {
            fragment.presenter.grabGoClicked()
        } else {
            fragment.callback?.onPickupOrderUnavailable()
        }
    }
}
