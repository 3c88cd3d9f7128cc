/*
 * Builds a GetAllowedPaymentMethodsUsecase from the scope's PaymentsDataSource, the same
 * dependency type UploadPaymentProofUsecaseFactory resolves; parameters are ignored.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PaymentsDataSource
import com.mobile.pomelo.domain.usecases.creditcards.GetAllowedPaymentMethodsUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetAllowedPaymentMethodsUsecaseFactory = { scope: Scope, _: ParametersHolder -> GetAllowedPaymentMethodsUsecase(scope.get<PaymentsDataSource>()) }
