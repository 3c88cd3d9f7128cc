/*
 * Defines the calls between the stores screen and its presenter: the presenter loads data and
 * drives the view.
 */
package com.mobile.pomelo.ui.screens.pomelostores

import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpView
import com.mobile.pomelo.ui.base.BasePresenter

interface PomeloStoresLandingPageFragmentContract {

  interface View : PomeloBaseMvpView {
    /**
     * With the default false, the message has no reload action.
     */
    fun showError(msg: String, reloadStores: Boolean = false)
    fun showListStores(listStores: List<Store>)
    fun storesScrollTo(position: Int)
    fun closeActivity()
  }

  interface Presenter : BasePresenter<View> {
    fun getPomeloStores()
    fun setStoreId(storeId: Int)
  }
}
