/*
 * Provides ProfileGraphQLApi to Koin as ProfileGraphQLApiImpl, which declares no members of its
 * own and uses the interface defaults.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.graphql.ProfileGraphQLApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProfileGraphQLApiDefinition : Function2<Scope, ParametersHolder, ProfileGraphQLApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileGraphQLApi {
        return ProfileGraphQLApiImpl()
    }
    companion object {
        /**
         * Shared definition object, reusable wherever this definition is needed.
         */
        val instance = ProfileGraphQLApiDefinition()
    }
}
