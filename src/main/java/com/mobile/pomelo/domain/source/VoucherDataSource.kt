/*
 * Checks a voucher code against a cart total passed as a Double and returns the applicability
 * model.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.voucher.VoucherApplicableModel
import io.reactivex.Single

interface VoucherDataSource {
    fun getVoucherApplicable(cartTotalAmount : Double, voucher : String): Single<VoucherApplicableModel>
}
