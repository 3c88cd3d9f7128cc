/*
 * Creates SubmitSocialSignInReducer for Koin by resolving four collaborators from the invoking
 * scope. It reuses the same use case types the email sign-in factory injects, plus a shared
 * preference repository.
 */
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
     * Every lookup names its type explicitly, and arguments resolve in the order written. A
     * failure resolving CheckEmailUseCase, which has its own dependencies, leaves the preference
     * repository and tracker unresolved and no reducer built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubmitSocialSignInReducer =
        SubmitSocialSignInReducer(
            fetchDataAfterSignInUseCase = scope.get<FetchDataAfterSignInUseCase>(),
            checkEmailUseCase           = scope.get<CheckEmailUseCase>(),
            sharedPrefRepo = scope.get<PomeloSharedPrefRepo>(),
            debugEventTracker           = scope.get<DebugEventTracker>(),
        )
}
