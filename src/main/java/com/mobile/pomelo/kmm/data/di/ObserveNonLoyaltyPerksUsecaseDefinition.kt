/*
 * Builds an ObserveNonLoyaltyPerksUsecase for Koin with the same two inputs as the loyalty perks
 * definition: RemoteConfigRemoteDataSourceImpl and Gson from the scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.google.gson.Gson
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.usecase.ObserveNonLoyaltyPerksUsecase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveNonLoyaltyPerksUsecaseDefinition : Lambda<ObserveNonLoyaltyPerksUsecase>(2), Function2<Scope, ParametersHolder, ObserveNonLoyaltyPerksUsecase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveNonLoyaltyPerksUsecase {
		// Gson is taken from Koin rather than created here, so the Gson registered there, with
		// whatever configuration it carries, is the one passed in.
		return ObserveNonLoyaltyPerksUsecase(
			scope.get<RemoteConfigRemoteDataSourceImpl>(null, null),
			scope.get<Gson>(null, null)
		)
	}
}
