/*
 * Supplies an OrderPaymentStateMapper to Koin, constructed without any scope dependencies.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.mapper.OrderPaymentStateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderPaymentStateMapperDefinition : Function2<Scope, ParametersHolder, OrderPaymentStateMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderPaymentStateMapper {
        // A new mapper is returned on each invocation.
        return OrderPaymentStateMapper()
    }
}
