/*
 * Orders vouchers as applicable hot deals first, then applicable partner offers, then other
 * applicable vouchers, then non-applicable ones.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.model.product.VouchersListModel
import com.mobile.pomelo.presentation.view.controllers.cart.vouchersection.VoucherSortComparator

/**
 * The second sort is stable and puts false before true, so reversed() moves the true groups to the
 * front. It also flips, within each group, the order VoucherSortComparator produced.
 */
val sortVouchers: (List<VouchersListModel>) -> List<VouchersListModel> =
    {
        it.sortedWith(VoucherSortComparator())
            .sortedWith(
                compareBy(
                    { model -> model.isHotDeal && model.isApplicable },
                    { model -> model.voucherType == VouchersListModel.Type.PARTNER_OFFER && model.isApplicable },
                    { model -> model.voucherType != VouchersListModel.Type.PARTNER_OFFER && !model.isHotDeal && model.isApplicable },
                    { model -> !model.isApplicable },
                )
            )
            .reversed()
    }
