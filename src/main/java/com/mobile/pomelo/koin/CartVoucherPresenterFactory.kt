/*
 * Supplies a CartVoucherPresenter as a Koin definition, giving it the CartSessionManager resolved
 * from the calling scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.presentation.presenters.cart.CartVoucherPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartVoucherPresenterFactory : Function2<Scope, ParametersHolder, CartVoucherPresenter> {

  /**
   * The parameters holder is ignored, so injection values have no effect.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = CartVoucherPresenter(
    scope.get<CartSessionManager>(),
  )
}
