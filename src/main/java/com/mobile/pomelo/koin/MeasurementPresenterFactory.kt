/*
 * Builds a MeasurementPresenter from shared preferences, the LocizeManager and the locale manager,
 * all looked up in the Koin scope that invokes this factory.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.screens.pdp.measurement.MeasurementPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MeasurementPresenterFactory : Function2<Scope, ParametersHolder, MeasurementPresenter> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): MeasurementPresenter {
        // Lookups run in the listed order, and an unresolvable type throws before the presenter is
        // built.
        return MeasurementPresenter(
            pomeloSharedPrefRepo = scope.get<PomeloSharedPrefRepo>(),
            locizeManager = scope.get<LocizeManager>(),
            localeManager = scope.get<LocaleManager>()
        )
    }
}
