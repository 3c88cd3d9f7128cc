/*
 * Builds a GetCreditConditionsUseCase from the ConditionsDataSource resolved in the given Koin
 * scope; the ParametersHolder argument is ignored.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.ConditionsDataSource
import com.mobile.pomelo.domain.usecases.credit.GetCreditConditionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetCreditConditionsUseCaseFactory =  { scope: Scope, _: ParametersHolder ->
    GetCreditConditionsUseCase(scope.get<ConditionsDataSource>())
}
