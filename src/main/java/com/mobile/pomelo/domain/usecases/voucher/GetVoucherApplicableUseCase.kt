/*
 * Checks whether a voucher applies to a cart total, and turns any failure into a not-applicable
 * result.
 */
package com.mobile.pomelo.domain.usecases.voucher

import com.mobile.pomelo.domain.model.voucher.VoucherApplicableModel
import com.mobile.pomelo.domain.source.VoucherDataSource

import io.reactivex.Single

class GetVoucherApplicableUseCase(private val voucherRepository: VoucherDataSource) {

    operator fun invoke(cartTotalAmount: Double, voucher: String): Single<VoucherApplicableModel> {
        return voucherRepository.getVoucherApplicable(cartTotalAmount, voucher)
            .onErrorReturnItem(VoucherApplicableModel(isVoucherApplicable = false))
    }
}
