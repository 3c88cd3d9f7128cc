package com.mobile.pomelo.ui.screens.donate

import com.mobile.pomelo.ui.base.BasePresenter

/**
 * The donation landing page of the purpose campaign: drop-off locations and the QR scan.
 */
interface DonateContract {

    interface View {
        fun showScanButton(showScan: Boolean)
        fun showLocations()
        fun showScan(isV2: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun onLocationsClicked()
        fun onScanClicked()
    }
}
