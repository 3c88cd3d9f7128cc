/*
 * Builds a GetRegionAddressFieldStateUseCase for Koin from a CountryRepository and a
 * UserRepository resolved out of the invoking scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.CountryRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.GetRegionAddressFieldStateUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetRegionAddressFieldStateUseCaseDefinition : Lambda<GetRegionAddressFieldStateUseCase>(2), Function2<Scope, ParametersHolder, GetRegionAddressFieldStateUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetRegionAddressFieldStateUseCase {
		// Country data is resolved first, then user data, and each call builds a new use case
		// around whatever instances the scope returns.
		return GetRegionAddressFieldStateUseCase(
			scope.get<CountryRepository>(null, null),
			scope.get<UserRepository>(null, null)
		)
	}
}
