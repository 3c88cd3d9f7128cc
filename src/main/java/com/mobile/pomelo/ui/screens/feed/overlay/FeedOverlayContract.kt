/*
 * Defines the contract between the feed overlay's view and presenter. It covers the kinds of
 * overlay that can be shown, the screen actions the presenter can ask for, and the user events the
 * view reports back. The view and presenter exchange an `OverlayType` in both directions, so the
 * presenter can act on the overlay that was closed or clicked.
 */
package com.mobile.pomelo.ui.screens.feed.overlay

import com.mobile.pomelo.domain.model.customer.Customer
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface FeedOverlayContract {
    /**
     * Being sealed, `OverlayType` lets a `when` over its variants be exhaustive, and each variant
     * carries the data needed to render it.
     */
    sealed class OverlayType {
        object Guest : OverlayType()
        /**
         * Carries both the existing and the new voucher code, plus whether to apply one.
         */
        data class Voucher(
            val isApply: Boolean,
            val existingVoucherCode: String,
            val newVoucherCode: String
        ) : OverlayType()

        data class SignupCredits(val credits: Customer.Credits) : OverlayType()

        /**
         * Flags decide whether the extend option and the warning appear for the listed orders.
         */
        data class Order(
            val isShowExtend: Boolean,
            val isShowWarning: Boolean,
            val orders: List<OrderHistory>
        ) : OverlayType()

        data class OrderExtended(val order: OrderHistory) : OverlayType()
    }

    interface View : BaseView {
        fun showOverlay(type: OverlayType)
        fun hideOverlay()
        fun openLogin()
        fun openLoyalty(refType: String?, refId: String?)
        fun showCodeCopied(voucher: String, isAnotherVoucherApplied: Boolean)
        fun showVoucherApplied(voucher: String, isExistingVoucher: Boolean)
        fun showExtendDialog(order: OrderHistory, date: String)
        fun showContactDialog()
        fun openOrderHistory()
        fun openOrderDetails(orderId: Int)
        fun showLoading(loading: Boolean)
        fun showError(error: String)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Receives the overlay being closed, with `isManual` passed through from the view.
         */
        fun onCloseClicked(overlayType: OverlayType, isManual: Boolean)
        fun onCtaClicked(overlayType: OverlayType)
        fun refresh()
        fun updateVoucher(updatedVoucher: String)
        fun onPickupDateExtended(order: OrderHistory)
    }
}
