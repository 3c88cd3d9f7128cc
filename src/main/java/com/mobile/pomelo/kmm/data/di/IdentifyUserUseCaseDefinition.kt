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
	override fun invoke(`$this$single`: Scope, `it`: ParametersHolder): IdentifyUserUseCase {
		// All seven lookups resolve before construction, in parameter order. If any type,
		// including FirebaseCrashlytics or AppConfig, has no definition, Koin throws and no
		// IdentifyUserUseCase is built.
		return IdentifyUserUseCase(
			`$this$single`.get<PomeloSharedPrefRepo>(null, null),
			`$this$single`.get<PmlAnalytics>(null, null),
			`$this$single`.get<UserRepository>(null, null),
			`$this$single`.get<PomeloFlagsmith>(null, null),
			`$this$single`.get<PmlLogging>(null, null),
			`$this$single`.get<FirebaseCrashlytics>(null, null),
			`$this$single`.get<AppConfig>(null, null)
		)
	}
}
