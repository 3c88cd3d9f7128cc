/*
 * Builds an OtherPickupLocationsPresenter as a Koin definition from the office-locations use case
 * resolved in the given scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.address.GetOfficeLocationsUsecase
import com.mobile.pomelo.presentation.presenters.cart.OtherPickupLocationsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OtherPickupLocationsPresenterFactory :
  Function2<Scope, ParametersHolder, OtherPickupLocationsPresenter> {

  /**
   * The parameters holder is never read.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
    OtherPickupLocationsPresenter(scope.get<GetOfficeLocationsUsecase>())
}
