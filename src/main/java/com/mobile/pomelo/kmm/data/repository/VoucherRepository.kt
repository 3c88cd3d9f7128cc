/*
 * Loads vouchers from the remote data source on PomeloDispatchers.IO and returns them as a
 * PmlResult, mapping any thrown error into a CommonError.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.model.VoucherItemEntity
import com.mobile.pomelo.kmm.data.remote.VoucherRemoteDataSource
import kotlinx.coroutines.withContext

class VoucherRepository internal constructor(
    private val voucherRemoteDataSource: VoucherRemoteDataSource
) {
    suspend fun getVouchers(): PmlResult<List<VoucherItemEntity>, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            val response = voucherRemoteDataSource.getVouchers()
            // A null voucher list is returned as Success with an empty list, so a successful
            // result never carries null.
            val vouchers = response.vouchers.orEmpty()
            PmlResult.Success(vouchers)
        } catch (throwable: Throwable) {
            PmlResult.Error(CommonError(PmlException.mapper(throwable)))
        }
    }
}
