/*
 * Assembles a LandingPagePresenter from thirteen dependencies resolved out of the Koin scope.
 * These are the cart-total and customer use cases, returns and wishlist loading, preferences and
 * remote config, and the session cache. The Braze and Smartech app-inbox clients, utilities, the
 * user repository and consent status complete the set. The class fits Koin's definition shape, a
 * function of scope and parameters.
 */
package com.mobile.pomelo.koin

import com.braze.IBraze
import com.mobile.pomelo.data.cache.SessionCache
import com.mobile.pomelo.domain.usecases.cart.GetCartProductTotalUsecase
import com.mobile.pomelo.domain.usecases.cart.GetCartProductTotalWithCustomerInfoUsecase
import com.mobile.pomelo.domain.usecases.profile.UpdateCustomerUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnUseCase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.GetPdpaConsentStatusUseCase
import com.mobile.pomelo.kmm.profile.domain.usecase.wishlist.GetWishlistUseCase
import com.mobile.pomelo.presentation.presenters.onboarding.LandingPagePresenter
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.pritanor.android.smartechappinbox.SmartechAppInbox
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LandingPagePresenterFactory : Function2<Scope, ParametersHolder, LandingPagePresenter> {

  /**
   * Each get runs in argument order and its result is passed positionally, so the order must match
   * the presenter's constructor. A missing definition makes Koin throw before the presenter
   * exists, and the parameters are never read.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
    LandingPagePresenter(
      scope.get<GetCartProductTotalWithCustomerInfoUsecase>(),
      scope.get<GetCartProductTotalUsecase>(),
      scope.get<UpdateCustomerUsecase>(),
      scope.get<GetReturnUseCase>(),
      scope.get<GetWishlistUseCase>(),
      scope.get<PomeloSharedPrefRepo>(),
      scope.get<RemoteConfig>(),
      scope.get<SessionCache>(),
      scope.get<IBraze>(),
      scope.get<CommonUtilsManager>(),
      scope.get<UserRepository>(),
      scope.get<GetPdpaConsentStatusUseCase>(),
      scope.get<SmartechAppInbox>(),
    )
}
