/*
 * Contract between the search bar view, which shows search hints and opens the scan or search
 * screens, and the presenter that drives it.
 */
package com.mobile.pomelo.ui.screens.search.bar

import com.mobile.pomelo.kmm.data.analytics.SearchBoxAnalytics
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface SearchBarContract {

  interface View : BaseView {
    fun onSearchHintChange(hint: String)
    fun openScan()
    fun openSearch(hint: String)
    fun showScan(show: Boolean)
  }

  interface Presenter : BasePresenter<View> {
    fun onScanClicked()
    fun onSearchClicked(hint: String, source: SearchBoxAnalytics.Source?)
  }
}
