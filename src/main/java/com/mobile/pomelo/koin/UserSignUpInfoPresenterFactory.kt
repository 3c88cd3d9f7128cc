/*
 * Builds a UserSignUpInfoPresenter as a Koin definition, giving it the FirebaseAuth instance
 * resolved from the scope.
 */
package com.mobile.pomelo.koin

import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.presentation.presenters.onboarding.UserSignUpInfoPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserSignUpInfoPresenterFactory :
  Function2<Scope, ParametersHolder, UserSignUpInfoPresenter> {

  /**
   * Injection parameters are ignored.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
    UserSignUpInfoPresenter(scope.get<FirebaseAuth>())
}
