/*
 * Asks the API whether a voucher code applies to a cart total and maps the answer to the domain
 * VoucherApplicableModel.
 */
package com.mobile.pomelo.data.source.voucher

import com.mobile.pomelo.data.api.services.VoucherApi
import com.mobile.pomelo.data.mappers.VoucherMapper
import com.mobile.pomelo.domain.model.voucher.VoucherApplicableModel
import com.mobile.pomelo.domain.source.VoucherDataSource
import io.reactivex.Single

/** Whether a voucher applies to a bag total (v6/carts/voucher-eligibility). */
class VoucherRepository(
    private val voucherApi: VoucherApi,
    private val mapper: VoucherMapper,
) : VoucherDataSource {
    /**
     * The amount is sent as Double.toString(), so 120.0 goes as "120.0" and a total of ten million
     * or more goes in exponent form, such as "1.0E7".
     */
    override fun getVoucherApplicable(cartTotalAmount: Double, voucher: String): Single<VoucherApplicableModel> =
        voucherApi.getVoucherApplicable(cartTotalAmount.toString(), voucher).map(mapper::map)
}
