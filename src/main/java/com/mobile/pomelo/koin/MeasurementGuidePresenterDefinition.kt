/*
 * Koin definition for MeasurementGuidePresenter that looks up its single dependency in the scope
 * by the type the constructor expects.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.pdp.measurement.MeasurementGuidePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MeasurementGuidePresenterDefinition : Function2<Scope, ParametersHolder, MeasurementGuidePresenter> {
  override fun invoke(scope: Scope, holder: ParametersHolder): MeasurementGuidePresenter {
    return MeasurementGuidePresenter(scope.get())
  }
}
