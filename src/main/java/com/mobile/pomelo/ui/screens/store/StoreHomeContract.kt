/*
 * Defines the store home screen's contract. The presenter handles taps and card loading, and it
 * drives the view to navigate, show the try-and-buy overlay, or pass cards and a header to the
 * list.
 */
package com.mobile.pomelo.ui.screens.store

import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface StoreHomeContract {

    interface View: BaseView {
        fun showOrderDetail(orderId: Int)
        fun showOrderHistory()
        fun showLogin()
        fun showTTBOverlay(title: String, ctaText: String, isVisbile: Boolean)
        fun showTTBLandingPage()
        fun showInStoreMode()
        fun showCards(list: List<StoreCard>)
        fun openScan()
        fun showNewArrivalCategory()
        fun showStores()
        fun addHeader(header : StoreCard)
    }

    interface Presenter: BasePresenter<View> {
        /**
         * The adapter calls this when a header card's CTA is tapped.
         */
        fun onTryAtStoreClicked()
        fun onScanClicked()
        fun onLearnMoreClicked()
        fun showPickupableOrders()
        fun showCards()
    }
}
