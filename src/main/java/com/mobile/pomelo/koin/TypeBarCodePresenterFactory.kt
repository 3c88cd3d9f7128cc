/*
 * Builds a TypeBarCodePresenter for Koin from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.barcode.type.TypeBarCodePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TypeBarCodePresenterFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each of the three scope.get() calls takes its requested type from the constructor
        // parameter it fills.
        return TypeBarCodePresenter(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
