/*
 * Builds an UploadPaymentProofUsecase from the scope's PaymentsDataSource; the ParametersHolder is
 * ignored, so values passed at injection time have no effect.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PaymentsDataSource
import com.mobile.pomelo.domain.usecases.checkout.UploadPaymentProofUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UploadPaymentProofUsecaseFactory =  { scope: Scope, _: ParametersHolder ->
    UploadPaymentProofUsecase(scope.get<PaymentsDataSource>())
}
