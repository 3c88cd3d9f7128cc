/*
 * Assembles IdentifyUserUseCase for Koin by resolving seven collaborators from the calling scope:
 * shared preferences, analytics, the user repository, the Flagsmith wrapper, logging, Crashlytics
 * and app config. Invoke has an expression body, so the new use case is its direct result.
 */
package com.mobile.pomelo.koin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.flagsmith.PomeloFlagsmith
import com.mobile.pomelo.kmm.data.logging.PmlLogging
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase

class IdentifyUserUseCaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder,
    ): Any =
        IdentifyUserUseCase(
            scope.get(PomeloSharedPrefRepo::class),
            scope.get(PmlAnalytics::class),
            scope.get(UserRepository::class),
            scope.get(PomeloFlagsmith::class),
            scope.get(PmlLogging::class),
            scope.get(FirebaseCrashlytics::class),
            scope.get(AppConfig::class)
        )
}
