/*
 * Builds an ExtendOrderPickupExpiryDateUseCase by resolving the order data source from the Koin
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.usecases.orders.ExtendOrderPickupExpiryDateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters go unused, and get fails if no OrderDataSource is bound.
 */
val extendOrderPickupExpiryDateFactory = { it: Scope, _: ParametersHolder ->
    ExtendOrderPickupExpiryDateUseCase(
        ordersRepository = it.get<OrderDataSource>()
    )
}
