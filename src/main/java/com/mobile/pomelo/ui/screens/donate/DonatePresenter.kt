/*
 * Keeps the attached donate view and turns its clicks into navigation. The remote donate-V2 flag
 * decides both whether the scan button shows and which scan flow opens. A locations click is
 * tracked in analytics before the locations open.
 */
package com.mobile.pomelo.ui.screens.donate

import androidx.compose.runtime.internal.StabilityInferred
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig

@StabilityInferred(parameters = 0)
class DonatePresenter(private val analytics: PmlAnalytics, private val remoteConfig: RemoteConfig) : DonateContract.Presenter {

    /**
     * Null after detachView, so clicks arriving later do nothing.
     */
    private var view: DonateContract.View? = null

    override fun attachView(view: DonateContract.View) {
        this.view = view
        view.showScanButton(showScan = remoteConfig.isDonateV2Enabled())
    }

    override fun detachView() {
        view = null
    }

    override fun onLocationsClicked() {
        analytics.track(AnalyticsEvent.PurposeLocationsClick)
        view?.showLocations()
    }

    override fun onScanClicked() {
        view?.showScan(isV2 = remoteConfig.isDonateV2Enabled())
    }
}
