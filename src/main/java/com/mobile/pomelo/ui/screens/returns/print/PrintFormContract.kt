/*
 * Declares the two-way contract for a returns print screen: the presenter takes a drop-off and
 * optional return data and drives the view through it. The view, in turn, toggles buttons,
 * loading, errors, steps, drop-off locations, map navigation and web links.
 */
package com.mobile.pomelo.ui.screens.returns.print

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.returns.postReturn.Dropoff
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface PrintFormContract {
    interface View : BaseView{
        fun bindData(dropOff: Dropoff)
        fun showPrintButton()
        fun showDropOffPointsButton()
        fun hideDropOffPointsButton()
        fun hidePrintButton()
        fun navigateToMap(dropoffMap: String?)
        fun showReturnForm(token: String)
        fun openUrl(url: String)
        fun showSteps(steps: List<String>)
        fun showError(errorMessage: String?)
        fun hideLoading()
        fun showLoading()
        fun showAvailablePomeloReturnLocations(locations: List<AddressModel>)
        fun hideAvailablePomeloReturnLocations()
    }
    /**
     * The fragment calls setDropOff and setReturnData right after attachView, and calls
     * loadReturnForm and onSeeDropOffLocationsClicked from click listeners.
     */
    interface Presenter : BasePresenter<View> {
        fun setDropOff(dropOff: Dropoff)
        fun setReturnData(returnData: ReturnsModel)
        fun loadReturnForm()
        fun onSeeDropOffLocationsClicked()
        fun presentAvailablePomeloReturnLocations()
    }
}
