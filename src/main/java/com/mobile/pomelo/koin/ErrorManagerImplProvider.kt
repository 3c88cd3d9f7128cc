/*
 * Builds an ErrorManagerImpl from three scope lookups, the first passed by position and the locale
 * and locize managers by name, each resolved by parameter type.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.presentation.utils.ErrorManagerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ErrorManagerImplProvider: Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return ErrorManagerImpl(
            scope.get(),
            localeManager = scope.get(),
            locizeManager = scope.get(),
        )
    }
}
