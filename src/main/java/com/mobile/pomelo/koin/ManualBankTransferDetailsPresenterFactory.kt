/*
 * Builds a ManualBankTransferDetailsPresenter as a Koin definition, giving it the bank-account use
 * case from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.cart.GetBankAccountUsecase
import com.mobile.pomelo.presentation.presenters.cart.ManualBankTransferDetailsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ManualBankTransferDetailsPresenterFactory :
    Function2<Scope, ParametersHolder, ManualBankTransferDetailsPresenter> {
  /**
   * Only the scope is used; injection parameters are ignored.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
    ManualBankTransferDetailsPresenter(scope.get<GetBankAccountUsecase>())
}
