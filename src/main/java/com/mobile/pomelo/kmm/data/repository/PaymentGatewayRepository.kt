/*
 * Asks the gateway wrapper to create a payment method from card details, runs the call on the IO
 * dispatcher and returns a PmlResult that holds either the new method or a CommonError.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.GatewayFactoryWrapper
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.model.PaymentMethod
import kotlinx.coroutines.withContext

class PaymentGatewayRepository(private val paymentGateway: GatewayFactoryWrapper) {
    /**
     * Every argument defaults to an empty string or false, and each one is passed to the gateway
     * unchanged.
     */
    suspend fun createPaymentMethod(
        name: String = "",
        cardNumber: String = "",
        cvv: String = "",
        expiryDate: String = "",
        isForTtbHome: Boolean = false,
    ): PmlResult<PaymentMethod, CommonError> =
        withContext(PomeloDispatchers.IO) {
            try {
                // A gateway that gives no payment method has failed.
                PmlResult.Success(checkNotNull(paymentGateway.createPaymentMethod(name, cardNumber, cvv, expiryDate, isForTtbHome)))
            } catch (e: Throwable) {
                // Both gateway exceptions and the IllegalStateException from the null check end up
                // here and become a CommonError.
                PmlResult.Error(CommonError(PmlException.mapper(e)))
            }
        }
}
