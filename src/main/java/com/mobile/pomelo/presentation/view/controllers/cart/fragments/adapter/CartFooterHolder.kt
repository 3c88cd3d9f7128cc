/*
 * Holds the cart list footer and forwards its voucher, store-credit, loyalty and one-size
 * recommendation actions to CartDetailsPresenter. The callbacks are wired once, when the holder is
 * created. bind then only refreshes the two visibility states that depend on current presenter
 * state, so calling bind again is cheap and never re-registers callbacks.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.presentation.presenters.cart.CartDetailsPresenter
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.databinding.ItemCartFooterBinding

class CartFooterHolder(
    itemView: View,
    val presenter: CartDetailsPresenter,
    val observableFragmentNavigator: ObservableFragmentNavigator
) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemCartFooterBinding.bind(itemView)

    /**
     * Because these lambdas call the presenter directly, a recycled holder keeps working without
     * any rewiring in bind.
     */
    init {
        with(binding) {
            layoutCartOneSizeRecommendation.onAddToBagClicked = presenter::onOneSizeAddToBagClicked
            layoutCartOneSizeRecommendation.observableFragmentNavigator =
                observableFragmentNavigator
            layoutCartVoucher.onApplyClicked = {
                presenter.presentApplyVoucher(it)
            }
            // Closing the voucher calls presentApplyVoucher with no argument, unlike apply, which
            // passes the entered value through.
            layoutCartVoucher.onCloseClicked = {
                presenter.presentApplyVoucher()
            }
            // The flag is set before cart details are requested, so it is already in place when
            // presentCartDetails(true) runs.
            layoutCartStoreCredit.onApplyClicked = {
                presenter.isUseStoreCredit = true
                presenter.presentCartDetails(true)
            }
            layoutCartStoreCredit.onCloseClicked = {
                presenter.removeStoreCredit()
            }
            layoutCartStoreCredit.onCreditInfoClicked = {
                presenter.onCreditInfoClicked()
            }
            layoutCartLoyalty.onLoyaltyTermsClicked = {
                presenter.onLoyaltyTermsClicked()
            }
            layoutAddVoucher.setOnVoucherClick {
                presenter.onAddVoucherClicked()
            }
        }
    }

    /**
     * Reads presenter state on every call, so rebinding after that state changes updates the
     * footer.
     */
    fun bind() = with(binding) {
        layoutAddVoucher.visibility = if (presenter.isShowAddVoucherButton) View.VISIBLE else View.GONE

        // The non-returnable notice appears only when both presenter checks are true, and is
        // hidden otherwise.
        ttbCommsNonReturnableContainer.root.visible(
            presenter.isNewTTBFlow() && presenter.isTtbOrTtbH()
        )
    }
}
