/*
 * Builds a LoginWithFireBaseUsecase from seven dependencies in the Koin scope: the login, customer
 * and cart data sources, the remote-config source, shared preferences, FirebaseAuth and the
 * session cache.
 */
package com.mobile.pomelo.koin

import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.data.cache.SessionCache
import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.domain.source.PomeloLoginDataSource
import com.mobile.pomelo.domain.usecases.login.LoginWithFireBaseUsecase
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional and must follow the constructor's parameter order, and injection
 * parameters are ignored.
 */
val loginWithFireBaseFactory = { it: Scope, _: ParametersHolder ->
    LoginWithFireBaseUsecase(
        it.get<PomeloLoginDataSource>(),
        it.get<CustomersDataSource>(),
        it.get<PomeloCartDataSource>(),
        it.get<RemoteConfigRemoteDataSource>(),
        it.get<PomeloSharedPrefRepo>(),
        it.get<FirebaseAuth>(),
        it.get<SessionCache>()
    )
}
