/*
 * Gives Koin a ShippingLocationsRepository wrapped around a ShippingLocationsApi taken from the
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.services.ShippingLocationsApi
import com.mobile.pomelo.data.repositories.ShippingLocationsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition for shipping locations repository
 */
class ShippingLocationsRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The lookup uses only the class, with a null qualifier and null parameters, so it matches
        // the unqualified ShippingLocationsApi binding. A missing binding throws here.
        return ShippingLocationsRepository(
            scope.get<ShippingLocationsApi>(
                clazz = ShippingLocationsApi::class,
                qualifier = null,
                parameters = null
            )
        )
    }
}
