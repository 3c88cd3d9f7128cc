/*
 * Builds a GetFaqItemDataListUseCase for Koin, combining a FaqRepository with a
 * PomeloSharedPrefRepo and a RemoteConfigRepository, all taken from the invoking scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.kmm.profile.data.repository.FaqRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.GetFaqItemDataListUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetFaqItemDataListUseCaseDefinition : Lambda<GetFaqItemDataListUseCase>(2), Function2<Scope, ParametersHolder, GetFaqItemDataListUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetFaqItemDataListUseCase {
		// Lookups use the default, unqualified bindings, and the first one that is absent throws,
		// so the remaining types are not resolved.
		return GetFaqItemDataListUseCase(
			scope.get<FaqRepository>(null, null),
			scope.get<PomeloSharedPrefRepo>(null, null),
			scope.get<RemoteConfigRepository>(null, null)
		)
	}
}
