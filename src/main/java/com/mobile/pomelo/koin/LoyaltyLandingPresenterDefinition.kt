/*
 * Supplies Koin with a LoyaltyLandingPresenter, where each of the five scope.get() calls resolves
 * one constructor argument by the type of its matching parameter.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.loyalty.landing.LoyaltyLandingPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoyaltyLandingPresenterDefinition : Function2<Scope, ParametersHolder, LoyaltyLandingPresenter> {
  override fun invoke(scope: Scope, holder: ParametersHolder): LoyaltyLandingPresenter {
    return LoyaltyLandingPresenter(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
  }
}
