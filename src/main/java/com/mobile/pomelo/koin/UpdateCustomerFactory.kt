/*
 * Builds an UpdateCustomerUsecase in the form of a Koin definition taking a scope and parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.domain.usecases.profile.UpdateCustomerUsecase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UpdateCustomerFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Only the CustomersDataSource is pulled from the scope, and every call makes a new instance.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        UpdateCustomerUsecase(scope.get<CustomersDataSource>())
}
