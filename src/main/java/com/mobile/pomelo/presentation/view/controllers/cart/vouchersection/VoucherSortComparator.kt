package com.mobile.pomelo.presentation.view.controllers.cart.vouchersection

import com.mobile.pomelo.domain.model.product.VouchersListModel

/**
 * Orders vouchers by the most they can take off (the cap, else the fixed amount, else the
 * percentage), smallest first; ties keep their order.
 */
class VoucherSortComparator : Comparator<VouchersListModel> {
    override fun compare(a: VouchersListModel, b: VouchersListModel): Int = value(a).compareTo(value(b))

    private fun value(voucher: VouchersListModel): Double {
        val condition = voucher.condition
        return condition?.maximumDiscountAmount
            ?: condition?.discount?.reductionAmount
            ?: condition?.discount?.reductionPercent
            ?: 0.0
    }
}
