/*
 * Builds a StoresPresenter for Koin from one dependency looked up in the scope by the
 * constructor's parameter type.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.instore.stores.StoresPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoresPresenterDefinition : Function2<Scope, ParametersHolder, StoresPresenter> {
  override fun invoke(scope: Scope, holder: ParametersHolder): StoresPresenter {
    return StoresPresenter(scope.get())
  }
}
