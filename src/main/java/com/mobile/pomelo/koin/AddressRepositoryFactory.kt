/*
 * Constructs an AddressRepository whenever Koin invokes this definition.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.AddressRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddressRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Each scope.get() resolves the type of its constructor argument, and an unregistered type
     * makes Koin throw here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        AddressRepository(
            preferencesClient = scope.get(),
            addressApi = scope.get(),
            mapper = scope.get()
        )
}
