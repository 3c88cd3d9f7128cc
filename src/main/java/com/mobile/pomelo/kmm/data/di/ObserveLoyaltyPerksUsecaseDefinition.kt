/*
 * Builds an ObserveLoyaltyPerksUsecase for Koin from the concrete RemoteConfigRemoteDataSourceImpl
 * and a Gson instance, both resolved from the scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.google.gson.Gson
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.usecase.ObserveLoyaltyPerksUsecase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveLoyaltyPerksUsecaseDefinition : Lambda<ObserveLoyaltyPerksUsecase>(2), Function2<Scope, ParametersHolder, ObserveLoyaltyPerksUsecase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveLoyaltyPerksUsecase {
		// Koin must hold a binding under the exact Impl type here, because lookup is by the
		// requested class.
		return ObserveLoyaltyPerksUsecase(
			scope.get<RemoteConfigRemoteDataSourceImpl>(null, null),
			scope.get<Gson>(null, null)
		)
	}
}
