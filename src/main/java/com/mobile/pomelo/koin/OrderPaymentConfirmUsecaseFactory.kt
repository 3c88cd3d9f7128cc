/*
 * Builds an OrderPaymentConfirmUsecase for Koin by looking up the OrderDataSource in the calling
 * scope and passing it to the use case.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.usecases.orders.OrderPaymentConfirmUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderPaymentConfirmUsecaseFactory : Function2<Scope, ParametersHolder, OrderPaymentConfirmUsecase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): OrderPaymentConfirmUsecase {
        // The default unqualified binding is resolved with no parameters. Koin throws if it is not
        // defined.
        val orderDataSource =
            scope.get<OrderDataSource>(OrderDataSource::class, null, null)
        return OrderPaymentConfirmUsecase(orderDataSource)
    }
}
