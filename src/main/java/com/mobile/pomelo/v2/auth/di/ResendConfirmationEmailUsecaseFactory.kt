/*
 * Gives Koin a builder for ResendConfirmationEmailUsecase, another dependency of
 * CheckEmailUseCase, backed only by the scope's AuthRepository.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResendConfirmationEmailUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a Function2 of Scope and ParametersHolder, the class has the shape of a Koin definition
 * lambda.
 */
internal class ResendConfirmationEmailUsecaseFactory : Function2<Scope, ParametersHolder, ResendConfirmationEmailUsecase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ResendConfirmationEmailUsecase =
        ResendConfirmationEmailUsecase(
            authRepository = scope.get<AuthRepository>(),
        )
}
