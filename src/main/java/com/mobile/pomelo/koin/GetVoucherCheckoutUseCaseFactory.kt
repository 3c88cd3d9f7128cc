/*
 * Builds a GetVoucherCheckoutUseCase for Koin.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.cart.GetVoucherCheckoutUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetVoucherCheckoutUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Its only constructor argument is resolved from the scope by type, and a missing
        // definition makes this call throw.
        return GetVoucherCheckoutUseCase(scope.get())
    }
}
