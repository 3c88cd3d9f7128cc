/*
 * Koin definition that wraps the scope's payment gateway in a PaymentGatewayRepository and returns
 * it as Any, so the module binding fixes its type.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.PaymentGatewayRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentGatewayRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Any {
        return PaymentGatewayRepository(
            paymentGateway = scope.get()
        )
    }
}
