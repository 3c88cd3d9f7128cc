/*
 * Supplies GetOneSizeRecommendationUseCase instances to Koin.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.cart.GetOneSizeRecommendationUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetOneSizeRecommendationUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The single constructor argument comes from the scope, typed by the parameter; runtime
        // parameters are not used.
        return GetOneSizeRecommendationUseCase(scope.get())
    }
}
