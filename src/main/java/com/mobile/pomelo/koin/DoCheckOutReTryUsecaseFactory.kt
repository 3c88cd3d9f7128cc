/*
 * Creates a DoCheckOutReTryUsecase from the scope's OrderDataSource; the lambda matches Koin's
 * definition shape, so the parameters go unused.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.usecases.checkout.DoCheckOutReTryUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DoCheckOutReTryUsecaseFactory =  { scope: Scope, _: ParametersHolder ->
    DoCheckOutReTryUsecase(scope.get<OrderDataSource>())
}
