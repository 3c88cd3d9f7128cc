package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.newAuth.domain.usecase.CheckEmailUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.FetchDataAfterSignInUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInReducer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds [SubmitSocialSignInReducer] with its
 * dependencies resolved from the scope
 */
internal class SubmitSocialSignInReducerFactory : Function2<Scope, ParametersHolder, SubmitSocialSignInReducer> {

    /**
     * When CheckEmailUseCase comes from CheckEmailUseCaseFactory, resolving it also needs
     * InitiateSetupPasswordUsecase and ResendConfirmationEmailUsecase. Every definition in that
     * chain must be registered, or Koin throws here.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): SubmitSocialSignInReducer =
        SubmitSocialSignInReducer(
            fetchDataAfterSignInUseCase = p1.get<FetchDataAfterSignInUseCase>(),
            checkEmailUseCase           = p1.get<CheckEmailUseCase>(),
            sharedPrefRepo = p1.get<PomeloSharedPrefRepo>(),
            debugEventTracker           = p1.get<DebugEventTracker>(),
        )
}
