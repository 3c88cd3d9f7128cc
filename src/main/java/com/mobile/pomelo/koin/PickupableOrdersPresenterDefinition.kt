/*
 * Supplies PickupableOrdersPresenter to Koin; it has no constructor dependencies, so the scope is
 * not consulted and each invoke returns a new instance.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.instore.pickupableorders.PickupableOrdersPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PickupableOrdersPresenterDefinition : Function2<Scope, ParametersHolder, PickupableOrdersPresenter> {
  override fun invoke(scope: Scope, holder: ParametersHolder): PickupableOrdersPresenter {
    return PickupableOrdersPresenter()
  }
}
