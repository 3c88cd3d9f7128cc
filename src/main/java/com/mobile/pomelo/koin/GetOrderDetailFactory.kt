/*
 * Builds a GetOrderDetailUsecase backed by the order data source resolved from the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.usecases.orders.GetOrderDetailUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored.
 */
val getOrderDetailFactory = { it: Scope, _: ParametersHolder ->
    GetOrderDetailUsecase(
        ordersRepository = it.get<OrderDataSource>()
    )
}
