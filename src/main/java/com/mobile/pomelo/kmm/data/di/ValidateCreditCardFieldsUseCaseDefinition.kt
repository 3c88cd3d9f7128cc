/*
 * Supplies a Koin definition that builds the credit card field validation use case with a
 * date-time helper from the scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.base.utils.LocalDateTimeHelper
import com.mobile.pomelo.kmm.data.usecase.ValidateCreditCardFieldsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ValidateCreditCardFieldsUseCaseDefinition :
    Function2<Scope, ParametersHolder, ValidateCreditCardFieldsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ValidateCreditCardFieldsUseCase {
        // The helper is the only dependency and is resolved from the scope on each call.
        return ValidateCreditCardFieldsUseCase(scope.get<LocalDateTimeHelper>())
    }
}
