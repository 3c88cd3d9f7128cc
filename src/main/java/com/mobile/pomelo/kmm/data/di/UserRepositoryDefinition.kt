/*
 * Builds UserRepository for Koin from six dependencies, each looked up in the scope by an explicit
 * type argument.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import com.mobile.pomelo.kmm.data.remote.CustomerRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.UserRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserRepositoryDefinition : Function2<Scope, ParametersHolder, UserRepository> {

    override fun invoke(scope: Scope, params: ParametersHolder): UserRepository {
        // Type arguments are explicit, so a change in the UserRepository constructor's parameter
        // types or order shows up as a compile error; Koin throws at creation if any of these six
        // types is unregistered.
        return UserRepository(
            scope.get<PomeloSharedPrefRepo>(),
            scope.get<PomeloFirebase>(),
            scope.get<FeatureFlagRepository>(),
            scope.get<UserRemoteDataSource>(),
            scope.get<CustomerRemoteDataSource>(),
            scope.get<RemoteConfigRemoteDataSource>(),
        )
    }
}
