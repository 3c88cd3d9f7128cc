/*
 * Creates a GetCreditCardsUseCase over the scope's CreditCardsDataSource, the same source type
 * AddCreditCardUseCaseFactory injects; parameters are unused.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.CreditCardsDataSource
import com.mobile.pomelo.domain.usecases.creditcards.GetCreditCardsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetCreditCardsUseCaseFactory = { scope: Scope, _: ParametersHolder -> GetCreditCardsUseCase(scope.get<CreditCardsDataSource>()) }
