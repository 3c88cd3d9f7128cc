/*
 * Builds a CheckPhoneUseCase for Koin by resolving both constructor arguments from the scope by
 * their inferred types; the passed parameters are ignored.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.v2.newAuth.domain.usecase.CheckPhoneUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckPhoneUseCaseFactory : (Scope, ParametersHolder) -> CheckPhoneUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): CheckPhoneUseCase {
        return CheckPhoneUseCase(
            scope.get(),
            scope.get(),
        )
    }
}
