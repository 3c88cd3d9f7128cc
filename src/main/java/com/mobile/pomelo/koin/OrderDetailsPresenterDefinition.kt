/*
 * Builds an OrderDetailsPresenter for Koin from dependencies held in the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.order.detail.OrderDetailsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderDetailsPresenterDefinition : Function2<Scope, ParametersHolder, OrderDetailsPresenter> {
  override fun invoke(scope: Scope, holder: ParametersHolder): OrderDetailsPresenter {

    // Ten dependencies are fetched in constructor order, and Koin fails here if any inferred type
    // has no definition reachable from the scope.
    return OrderDetailsPresenter(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
    )
  }
}
