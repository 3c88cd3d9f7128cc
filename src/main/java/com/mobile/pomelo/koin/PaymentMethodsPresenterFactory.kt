/*
 * Builds a PaymentMethodsPresenter as a Koin definition from eight dependencies resolved in the
 * scope. These are analytics, the allowed-payment-methods use case and its DTO mapper, locale, and
 * the conditions and FAQ use cases. The Locize manager and the remote-config data source complete
 * the set.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.mappers.PaymentMethodToDTOMapper
import com.mobile.pomelo.domain.usecases.cart.ConditionsUsecase
import com.mobile.pomelo.domain.usecases.creditcards.GetAllowedPaymentMethodsUsecase
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.presentation.presenters.cart.PaymentMethodsPresenter
import com.mobile.pomelo.presentation.utils.LocaleManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentMethodsPresenterFactory :
  Function2<Scope, ParametersHolder, PaymentMethodsPresenter> {

  /**
   * Arguments are positional and must follow the constructor's order; the parameters holder is
   * ignored.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
    PaymentMethodsPresenter(
      scope.get<PmlAnalytics>(),
      scope.get<GetAllowedPaymentMethodsUsecase>(),
      scope.get<PaymentMethodToDTOMapper>(),
      scope.get<LocaleManager>(),
      scope.get<ConditionsUsecase>(),
      scope.get<GetFaqDetailUsecase>(),
      scope.get<LocizeManager>(),
      scope.get<RemoteConfigRemoteDataSource>(),
    )
}
