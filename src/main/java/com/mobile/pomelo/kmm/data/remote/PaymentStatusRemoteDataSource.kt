/*
 * Declares a suspending lookup of one order's payment status by numeric ID.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.order.OrderPaymentStatusEntity

interface PaymentStatusRemoteDataSource {

    suspend fun fetchStatus(orderID: Int): OrderPaymentStatusEntity
}
