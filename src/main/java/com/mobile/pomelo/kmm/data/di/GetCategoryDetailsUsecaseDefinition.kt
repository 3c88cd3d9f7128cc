/*
 * Builds a GetCategoryDetailsUsecase for Koin, wiring in the CategoryRepository bound in the
 * calling scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.CategoryRepository
import com.mobile.pomelo.kmm.data.usecase.GetCategoryDetailsUsecase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCategoryDetailsUsecaseDefinition : Lambda<GetCategoryDetailsUsecase>(2), Function2<Scope, ParametersHolder, GetCategoryDetailsUsecase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetCategoryDetailsUsecase {
		// With a null qualifier and null parameters, Koin picks the default CategoryRepository
		// binding and throws if none exists.
		return GetCategoryDetailsUsecase(
			scope.get<CategoryRepository>(null, null)
		)
	}
}
