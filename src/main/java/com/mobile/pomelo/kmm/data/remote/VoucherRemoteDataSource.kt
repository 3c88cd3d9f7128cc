/*
 * Declares one suspending call that loads the voucher list from a remote source.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.GetVouchersApiResponseEntity

interface VoucherRemoteDataSource {
    suspend fun getVouchers(): GetVouchersApiResponseEntity
}
