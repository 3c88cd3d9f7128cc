/*
 * Routes a donate-screen click to the presenter: action 0 opens drop-off locations, and any other
 * value starts a scan.
 */
package com.mobile.pomelo.ui.screens.donate

import android.view.View

class DonateFragmentClickListener(
    private val fragment: DonateFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.presenter.onLocationsClicked()
            else -> fragment.presenter.onScanClicked()
        }
    }
}
