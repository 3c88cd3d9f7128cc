/*
 * Koin definition that produces a DistrictRepository whose only dependency, the district remote
 * data source, is resolved from the scope when the definition runs.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.DistrictRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DistrictRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Any =
        DistrictRepository(
            districtRemoteDataSource = scope.get(),
        )
}
