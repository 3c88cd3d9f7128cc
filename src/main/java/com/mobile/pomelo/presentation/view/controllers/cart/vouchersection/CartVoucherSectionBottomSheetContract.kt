/*
 * MVP contract for the voucher sheet. The presenter receives the voucher list, apply taps and
 * terms taps, and answers through the view by rendering the list, showing the applied-voucher
 * notice or showing the terms text.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.vouchersection

import com.mobile.pomelo.domain.model.product.VouchersListModel
import com.mobile.pomelo.ui.base.BasePresenter

interface CartVoucherSectionBottomSheetContract {

    interface View {
        fun renderListVoucher(vouchers: List<VouchersListModel>)

        fun showBottomAppliedVoucher(v: String?)

        fun showTermsAndCondition(details: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun setVoucherData(vouchers: List<VouchersListModel>)

        fun onItemVoucherApplyClick(voucher: VouchersListModel)

        fun onClickTermsAndCondition(details: String)
    }
}
