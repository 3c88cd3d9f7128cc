/*
 * Rebuilds the payment method of the first order the order source returns, as a PaymentMethodDTO.
 * The order's details supply the ids used to fetch the allowed payment methods. The order's
 * payment type, after mapping, then picks either the default saved credit card or a matching
 * allowed method. Any error anywhere in the chain yields an empty PaymentMethodDTO instead.
 */
package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.mappers.LastOrderPaymentTypeToPaymentMethodPaymentTypeMapper
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.mappers.PaymentMethodToDTOMapper
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethod
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.source.PaymentsDataSource
import com.mobile.pomelo.domain.usecases.creditcards.GetCreditCardsUseCase
import io.reactivex.Single

class GetLastOrderPaymentInfoUseCase(
    val orderRepository: OrderDataSource,
    val paymentsDataSource: PaymentsDataSource,
    val getCreditCardsUseCase: GetCreditCardsUseCase,
    val lastOrderPaymentTypeToPaymentMethodPaymentTypeMapper: LastOrderPaymentTypeToPaymentMethodPaymentTypeMapper,
    val paymentMethodToDTOMapper: PaymentMethodToDTOMapper
) {

    companion object {
        private const val CREDIT_CARD = "credit_card"
    }

    /**
     * Picks the first card flagged isDefault; find gives null when none is.
     */
    private fun getCreditCardPaymentMethod(): Single<PaymentMethodDTO> {
        return getCreditCardsUseCase().map { creditCards ->
            creditCards.find { it.isDefault }
        }
    }

    private fun getNonCCPaymentMethod(allowedPaymentMethods: List<PaymentMethod>?, paymentType: String): Single<PaymentMethodDTO> {
        // Child methods come before the top-level list, so a child matching the type wins over its
        // parent. For example, [A(children B, C), D] becomes [B, C, A, D].
        val methodList = allowedPaymentMethods?.mapNotNull { it.children }?.flatten()?.plus(allowedPaymentMethods)
        // No match, or a null allowed list, falls back to a default PaymentMethod().
        val paymentMethod = methodList?.firstOrNull { it.type == paymentType } ?: PaymentMethod()

        return Single.just(paymentMethodToDTOMapper(paymentMethod))
    }

    operator fun invoke(): Single<PaymentMethodDTO> {
        return orderRepository.fetchOrders()
            .map { orders ->
                orders.first()
            }
            .flatMap { orderHistory ->
                orderRepository.fetchOrder(orderHistory.idOrder)
            }
            .flatMap { orderDetail ->
                paymentsDataSource.fetchAllowedPaymentMethods(orderDetail.orderId.toString(), orderDetail.shippingType, orderDetail.shippingId.toString(), null)
                    .flatMap {
                        // Pairs the allowed methods with the order detail so the next step has
                        // both.
                        Single.just(Pair(it.paymentMethods, orderDetail))
                    }
            }
            .flatMap {
                // Maps the order's payment type before comparing it with credit_card.
                val paymentType = lastOrderPaymentTypeToPaymentMethodPaymentTypeMapper.map(it.second.payment.type)
                if (paymentType == CREDIT_CARD) {
                    getCreditCardPaymentMethod()
                } else {
                    getNonCCPaymentMethod(it.first, paymentType)
                }
            }
            .onErrorReturnItem(PaymentMethodDTO())
    }
}
