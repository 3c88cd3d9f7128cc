/*
 * Builds a BrandsPresenter for Koin, resolving its single constructor dependency from the supplied
 * scope by type.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.brands.BrandsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BrandsPresenterFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return BrandsPresenter(
            scope.get(),
        )
    }
}
