/*
 * Fetches an order's payment status from the remote data source on the IO dispatcher and wraps the
 * outcome in a PmlResult, so callers get either the status entity or a CommonError instead of an
 * exception.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.model.order.OrderPaymentStatusEntity
import com.mobile.pomelo.kmm.data.remote.PaymentStatusRemoteDataSource
import kotlinx.coroutines.withContext

class OrderRepository(
    private val paymentStatusRemoteDataSource: PaymentStatusRemoteDataSource,
) {
    suspend fun paymentStatus(
        orderId: Int,
    ): PmlResult<OrderPaymentStatusEntity, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            PmlResult.Success(paymentStatusRemoteDataSource.fetchStatus(orderId))
        } catch (e: Throwable) {
            // Any throwable from the fetch is converted by PmlException.mapper and wrapped in a
            // CommonError.
            PmlResult.Error(CommonError(PmlException.mapper(e)))
        }
    }
}
