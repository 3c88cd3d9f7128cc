/*
 * Builds a ClearCartIdUseCase for Koin from the scope's UserRepository and CartRepository.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.CartRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.ClearCartIdUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DomainSingleOf38 : Lambda<ClearCartIdUseCase>(2), Function2<Scope, ParametersHolder, ClearCartIdUseCase> {
	override fun invoke(`$this$single`: Scope, `it`: ParametersHolder): ClearCartIdUseCase {
		// Koin resolves the two types left to right with no qualifier, and if either binding is
		// missing it throws and no use case is built.
		return ClearCartIdUseCase(
			`$this$single`.get<UserRepository>(null, null),
			`$this$single`.get<CartRepository>(null, null)
		)
	}
}
