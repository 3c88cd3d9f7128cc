/*
 * Builds an AuthenticationPresenter by resolving each of its eleven dependencies from the Koin
 * scope it is given. These cover login, logout, phone-number checks, event bus, analytics, user
 * identification and consent. The class has the shape of a Koin definition, a function of a scope
 * and parameters, so an instance can be passed wherever a definition lambda is expected.
 */
package com.mobile.pomelo.koin

import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.domain.usecases.login.LoginWithFireBaseUsecase
import com.mobile.pomelo.domain.usecases.login.VerifyPhoneNumExistUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.GetPdpaConsentStatusUseCase
import com.mobile.pomelo.kmm.data.usecase.LogoutUseCase
import com.mobile.pomelo.kmm.data.usecase.PostPdpaConsentUseCase
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase
import com.mobile.pomelo.presentation.presenters.onboarding.AuthenticationPresenter
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import org.greenrobot.eventbus.EventBus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthenticationPresenterFactory :
  Function2<Scope, ParametersHolder, AuthenticationPresenter> {

  /**
   * Arguments are positional, so their order must follow the presenter's constructor. The
   * parameters holder is never read, so values passed at injection time have no effect.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
    AuthenticationPresenter(
      scope.get<LoginWithFireBaseUsecase>(),
      scope.get<PomeloSharedPrefRepo>(),
      scope.get<LogoutUseCase>(),
      scope.get<EventBus>(),
      scope.get<VerifyPhoneNumExistUsecase>(),
      scope.get<SegmentAnalytics>(),
      scope.get<FirebaseAuth>(),
      scope.get<IdentifyUserUseCase>(),
      scope.get<PmlAnalytics>(),
      scope.get<PostPdpaConsentUseCase>(),
      scope.get<GetPdpaConsentStatusUseCase>(),
    )
}
