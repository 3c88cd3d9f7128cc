/*
 * Builds an AddCreditCardUseCase for Koin, pulling its CreditCardsDataSource from the given scope
 * and ignoring the injection parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.CreditCardsDataSource
import com.mobile.pomelo.domain.usecases.creditcards.AddCreditCardUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AddCreditCardUseCaseFactory = { scope: Scope, _: ParametersHolder -> AddCreditCardUseCase(scope.get<CreditCardsDataSource>()) }
