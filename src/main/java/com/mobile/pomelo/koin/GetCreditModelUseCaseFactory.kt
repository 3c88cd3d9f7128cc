/*
 * Builds a GetCreditModelUseCase around a StoreCreditsDataSource from the scope, not the
 * CreditDataSource that the credit logs factory uses.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.StoreCreditsDataSource
import com.mobile.pomelo.domain.usecases.credit.GetCreditModelUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetCreditModelUseCaseFactory =  { scope: Scope, _: ParametersHolder ->
    GetCreditModelUseCase(scope.get<StoreCreditsDataSource>())
}
