/*
 * Builds a DonateLocationsPresenter for Koin from four dependencies resolved in the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.donate.DonateLocationsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DonateLocationsPresenterFactory: Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Named arguments keep each lookup tied to its parameter even if the constructor's
        // parameter order changes.
        return DonateLocationsPresenter(
            getPickUpStoresUsecase = scope.get(),
            localeHelper = scope.get(),
            locationHelper = scope.get(),
            errorManager = scope.get(),
        )
    }
}
