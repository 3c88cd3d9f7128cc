/*
 * Gives Koin an ExtraFeaturedCellMapper whose only dependency, a PomeloLocizeWrapper, is looked up
 * in the scope by class.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.ExtraFeaturedCellMapper
import com.mobile.pomelo.kmm.base.legacy.contract.data.locize.PomeloLocizeWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for ExtraFeaturedCellMapper
 *
 * Provides ExtraFeaturedCellMapper instance with PomeloLocizeWrapper dependency injected
 */
class ExtraFeaturedCellMapperDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The wrapper is resolved with no qualifier or parameters, so whichever unqualified
        // PomeloLocizeWrapper binding the scope resolves is the one injected.
        return ExtraFeaturedCellMapper(
            scope.get<PomeloLocizeWrapper>(
                clazz = PomeloLocizeWrapper::class,
                qualifier = null,
                parameters = null
            )
        )
    }
}
