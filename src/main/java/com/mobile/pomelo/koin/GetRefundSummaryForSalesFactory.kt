/*
 * Creates a GetRefundSummaryForSalesUsecase from an OrderDataSource taken from the Koin scope, in
 * the form of a two-argument definition function.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.usecases.returns.GetRefundSummaryForSalesUsecase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetRefundSummaryForSalesFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The ParametersHolder is unused, and each invoke returns a fresh instance.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        GetRefundSummaryForSalesUsecase(scope.get<OrderDataSource>())
}
