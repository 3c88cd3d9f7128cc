/*
 * Creates a StoreDetailsPresenter for Koin with both constructor arguments fetched from the scope,
 * so a missing definition for either type fails the creation.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.instore.details.StoreDetailsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreDetailsPresenterDefinition : Function2<Scope, ParametersHolder, StoreDetailsPresenter> {
  override fun invoke(scope: Scope, holder: ParametersHolder): StoreDetailsPresenter {
    return StoreDetailsPresenter(scope.get(), scope.get())
  }
}
