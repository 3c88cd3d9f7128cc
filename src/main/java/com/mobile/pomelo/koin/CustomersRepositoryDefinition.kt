package com.mobile.pomelo.koin

import com.mobile.pomelo.data.source.customers.CustomersRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CustomersRepositoryDefinition : Function2<Scope, ParametersHolder, CustomersRepository> {

    override operator fun invoke(scope: Scope, parameter: ParametersHolder): CustomersRepository {
        // One positional get() per constructor parameter; creation throws if any type lacks a
        // registered definition.
        return CustomersRepository(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
