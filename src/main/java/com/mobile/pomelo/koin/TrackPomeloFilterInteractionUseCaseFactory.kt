/*
 * Creates a TrackPomeloFilterInteractionUseCase, resolving its single constructor dependency from
 * the Koin scope by inferred type while ignoring the parameters holder it receives.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.category.TrackPomeloFilterInteractionUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TrackPomeloFilterInteractionUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return TrackPomeloFilterInteractionUseCase(scope.get())
    }
}
