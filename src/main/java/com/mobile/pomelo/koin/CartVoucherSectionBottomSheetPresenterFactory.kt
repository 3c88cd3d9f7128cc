/*
 * Supplies a CartVoucherSectionBottomSheetPresenter as a Koin definition that needs nothing from
 * the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.presentation.view.controllers.cart.vouchersection.CartVoucherSectionBottomSheetPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartVoucherSectionBottomSheetPresenterFactory :
  Function2<Scope, ParametersHolder, CartVoucherSectionBottomSheetPresenter> {

  /**
   * Neither scope nor parameters are read, so each call just runs the no-argument constructor.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
    CartVoucherSectionBottomSheetPresenter()
}
