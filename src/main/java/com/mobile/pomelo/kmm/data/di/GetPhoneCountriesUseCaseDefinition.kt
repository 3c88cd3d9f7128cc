/*
 * Builds a GetPhoneCountriesUseCase for Koin over the CountryRepository found in the calling
 * scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.CountryRepository
import com.mobile.pomelo.kmm.data.usecase.GetPhoneCountriesUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPhoneCountriesUseCaseDefinition : Lambda<GetPhoneCountriesUseCase>(2), Function2<Scope, ParametersHolder, GetPhoneCountriesUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetPhoneCountriesUseCase {
		// No qualifier is given, so the default CountryRepository binding is used, and Koin throws
		// if it is absent.
		return GetPhoneCountriesUseCase(
			scope.get<CountryRepository>(null, null)
		)
	}
}
