/*
 * Creates a GetCreditLogsUseCase backed by the scope's CreditDataSource; the Koin lookup fails at
 * call time if no CreditDataSource is defined.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.CreditDataSource
import com.mobile.pomelo.domain.usecases.credit.GetCreditLogsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetCreditLogsUseCaseFactory =  { scope: Scope, _: ParametersHolder ->
    GetCreditLogsUseCase(scope.get<CreditDataSource>())
}
