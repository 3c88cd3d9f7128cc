/*
 * Holds a single flag telling whether a voucher can be applied.
 */
package com.mobile.pomelo.domain.model.voucher

data class VoucherApplicableModel(
    val isVoucherApplicable: Boolean
)
