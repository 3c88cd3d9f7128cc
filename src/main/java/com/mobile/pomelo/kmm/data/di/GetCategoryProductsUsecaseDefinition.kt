/*
 * Builds a GetCategoryProductsUsecase for Koin by resolving a CategoryRepository and a
 * WishlistCacheWrapper from the scope it is invoked on.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.WishlistCacheWrapper
import com.mobile.pomelo.kmm.data.repository.CategoryRepository
import com.mobile.pomelo.kmm.data.usecase.GetCategoryProductsUsecase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCategoryProductsUsecaseDefinition : Lambda<GetCategoryProductsUsecase>(2), Function2<Scope, ParametersHolder, GetCategoryProductsUsecase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetCategoryProductsUsecase {
		// Koin resolves the two types in order, and a missing binding for either one stops
		// creation with an exception.
		return GetCategoryProductsUsecase(
			scope.get<CategoryRepository>(null, null),
			scope.get<WishlistCacheWrapper>(null, null)
		)
	}
}
