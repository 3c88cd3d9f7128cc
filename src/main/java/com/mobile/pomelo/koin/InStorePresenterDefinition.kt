/*
 * Creates an InStorePresenter for Koin, resolving each of its four constructor arguments from the
 * scope by the type inferred at that position.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.instore.InStorePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InStorePresenterDefinition : Function2<Scope, ParametersHolder, InStorePresenter> {
  override fun invoke(scope: Scope, holder: ParametersHolder): InStorePresenter {
    return InStorePresenter(scope.get(), scope.get(), scope.get(), scope.get())
  }
}
