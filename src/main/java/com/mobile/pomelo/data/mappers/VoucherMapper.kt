/*
 * Maps the voucher check result to a model, treating a missing flag as not applicable.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.voucher.VoucherApplicableResponse
import com.mobile.pomelo.domain.model.voucher.VoucherApplicableModel

class VoucherMapper {

    fun map(response: VoucherApplicableResponse) = VoucherApplicableModel(
        isVoucherApplicable = response.isVoucherApplicable ?: false
    )
}
