/*
 * Builds an IdentifyUserUseCase for Koin, resolving seven collaborators from the scope: stored
 * preferences, analytics, user data, Flagsmith feature flags, logging, Firebase Crashlytics and
 * the app configuration.
 */
package com.mobile.pomelo.kmm.data.di

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.flagsmith.PomeloFlagsmith
import com.mobile.pomelo.kmm.data.logging.PmlLogging
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IdentifyUserUseCaseDefinition : Lambda<IdentifyUserUseCase>(2), Function2<Scope, ParametersHolder, IdentifyUserUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): IdentifyUserUseCase {
		// The seven get calls run in the listed order and must match the constructor's parameter
		// positions, and FirebaseCrashlytics and AppConfig must also be registered in Koin, or
		// creation throws.
		return IdentifyUserUseCase(
			scope.get<PomeloSharedPrefRepo>(null, null),
			scope.get<PmlAnalytics>(null, null),
			scope.get<UserRepository>(null, null),
			scope.get<PomeloFlagsmith>(null, null),
			scope.get<PmlLogging>(null, null),
			scope.get<FirebaseCrashlytics>(null, null),
			scope.get<AppConfig>(null, null)
		)
	}
}
