/*
 * Builds a GetLoyaltyDataUseCase for Koin from the scope's UserRepository and
 * RemoteConfigRemoteDataSource.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.GetLoyaltyDataUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetLoyaltyDataUseCaseDefinition : Lambda<GetLoyaltyDataUseCase>(2), Function2<Scope, ParametersHolder, GetLoyaltyDataUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetLoyaltyDataUseCase {
		// The data source is looked up as RemoteConfigRemoteDataSource, while the perks
		// definitions ask for RemoteConfigRemoteDataSourceImpl, so Koin needs a binding that
		// matches each requested type.
		return GetLoyaltyDataUseCase(
			scope.get<UserRepository>(null, null),
			scope.get<RemoteConfigRemoteDataSource>(null, null)
		)
	}
}
