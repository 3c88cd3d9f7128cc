/*
 * Builds a PickupOptionsPresenter for Koin by resolving each of its four constructor arguments
 * from the scope, with the requested type inferred from the parameter position.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.instore.pickupoptions.PickupOptionsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PickupOptionsPresenterDefinition : Function2<Scope, ParametersHolder, PickupOptionsPresenter> {
  override fun invoke(scope: Scope, holder: ParametersHolder): PickupOptionsPresenter {
    return PickupOptionsPresenter(scope.get(), scope.get(), scope.get(), scope.get())
  }
}
