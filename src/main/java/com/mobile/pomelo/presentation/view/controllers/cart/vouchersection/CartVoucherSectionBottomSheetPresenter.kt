/*
 * Keeps the voucher list received from the fragment and relays clicks back to its view. An apply
 * click sends the clicked code to the view, then re-renders the stored list so the new selection
 * shows.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.vouchersection

import com.mobile.pomelo.domain.model.product.VouchersListModel
import com.mobile.pomelo.ui.base.BaseDefaultPresenter

class CartVoucherSectionBottomSheetPresenter :
    BaseDefaultPresenter<CartVoucherSectionBottomSheetContract.View>(),
    CartVoucherSectionBottomSheetContract.Presenter {

    private var vouchers: List<VouchersListModel> = listOf()


    override fun onClickTermsAndCondition(details: String) {
        view?.showTermsAndCondition(details)
    }

    override fun onItemVoucherApplyClick(voucher: VouchersListModel) {
        val targetVoucher = vouchers.find { it.code == voucher.code }

        view?.showBottomAppliedVoucher(voucher.code)
        view?.renderListVoucher(vouchers)
    }

    override fun setVoucherData(vouchers: List<VouchersListModel>) {
        this.vouchers = vouchers
        view?.renderListVoucher(this.vouchers)
    }
}
