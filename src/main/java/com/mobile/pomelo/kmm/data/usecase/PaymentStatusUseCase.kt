/*
 * Asks the order repository for an order's payment status and maps a successful value to
 * OrderPaymentState with the mapper. Errors pass through unchanged.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.mapper.OrderPaymentStateMapper
import com.mobile.pomelo.kmm.data.model.order.OrderPaymentState
import com.mobile.pomelo.kmm.data.repository.OrderRepository

class PaymentStatusUseCase(
    private val orderRepository: OrderRepository,
    private val paymentStateMapper: OrderPaymentStateMapper
) {
    suspend operator fun invoke(orderId: Int): PmlResult<OrderPaymentState, CommonError> {
        val result = orderRepository.paymentStatus(orderId)
        // The error is rewrapped in a new PmlResult.Error so that it fits this return type. The
        // when has no else, so the compiler requires these two branches to cover every case.
        return when (result) {
            is PmlResult.Error -> PmlResult.Error(result.error)
            is PmlResult.Success -> PmlResult.Success(paymentStateMapper.invoke(result.value))
        }
    }
}
