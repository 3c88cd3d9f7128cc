/*
 * Creates a CalculateVouchersCheckoutConditionUseCase on request, filling its single constructor
 * argument from the Koin scope by inferred type and ignoring the passed parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.cart.CalculateVouchersCheckoutConditionUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CalculateVouchersCheckoutConditionUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return CalculateVouchersCheckoutConditionUseCase(scope.get())
    }
}
