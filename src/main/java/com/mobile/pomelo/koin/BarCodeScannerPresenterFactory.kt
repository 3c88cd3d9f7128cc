/*
 * Builds a BarCodeScannerPresenter for Koin from the given scope, and ignores call-time
 * parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.barcode.scanner.BarCodeScannerPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BarCodeScannerPresenterFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each scope.get() takes its type from the constructor parameter it fills, and fails if
        // that type has no definition in the scope.
        return BarCodeScannerPresenter(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
