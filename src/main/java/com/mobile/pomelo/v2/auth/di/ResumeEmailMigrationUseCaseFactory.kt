/*
 * Supplies Koin with ResumeEmailMigrationUseCase, constructed from the AuthRepository that the
 * invoking scope resolves.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResumeEmailMigrationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ResumeEmailMigrationUseCaseFactory : Function2<Scope, ParametersHolder, ResumeEmailMigrationUseCase> {

    /**
     * With a single dependency, the only failure point is a missing AuthRepository definition,
     * which makes Koin throw before construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResumeEmailMigrationUseCase =
        ResumeEmailMigrationUseCase(
            authRepo             = scope.get<AuthRepository>(),
        )
}
