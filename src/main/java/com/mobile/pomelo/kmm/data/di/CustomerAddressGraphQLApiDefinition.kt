/*
 * Supplies Koin with a CustomerAddressGraphQLApi backed by CustomerAddressGraphQLApiImpl, which
 * relies on the interface's default members.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.graphql.CustomerAddressGraphQLApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CustomerAddressGraphQLApiDefinition : Function2<Scope, ParametersHolder, CustomerAddressGraphQLApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): CustomerAddressGraphQLApi {
        return CustomerAddressGraphQLApiImpl()
    }
    /**
     * One shared definition object that callers can pass instead of constructing a new one.
     */
    companion object {
        val instance = CustomerAddressGraphQLApiDefinition()
    }
}
