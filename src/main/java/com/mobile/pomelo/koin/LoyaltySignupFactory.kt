/*
 * Builds a LoyaltySignupUsecase as a Koin definition function, pulling a customers data source, a
 * shared-preferences repository and an analytics object from the scope and passing them to the
 * constructor in that order.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.domain.usecases.profile.LoyaltySignupUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LoyaltySignupFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        // These three lookups run in sequence, so if any type lacks a binding, Koin's get throws
        // before the use case is built.
        val dataSource = scope.get<CustomersDataSource>()
        val sharedPrefRepo = scope.get<PomeloSharedPrefRepo>()
        val pmlAnalytics = scope.get<PmlAnalytics>()
        return LoyaltySignupUsecase(dataSource, sharedPrefRepo, pmlAnalytics)
    }
}
