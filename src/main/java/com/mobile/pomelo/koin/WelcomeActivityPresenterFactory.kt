/*
 * Acts as a Koin definition function for WelcomeActivityPresenter, combining the shared
 * preferences repository with the remote config remote data source, both resolved from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.ui.screens.welcome.WelcomeActivityPresenter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WelcomeActivityPresenterFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(it: Scope, p: ParametersHolder): Any {
        val pomeloSharedPrefRepo: PomeloSharedPrefRepo = it.get()
        // This is resolved by its own type, so a binding for RemoteConfigRemoteDataSource itself
        // must exist in the container.
        val remoteConfigRemoteDataSource: RemoteConfigRemoteDataSource = it.get()

        return WelcomeActivityPresenter(
            pomeloSharedPrefRepo,
            remoteConfigRemoteDataSource
        )
    }
}
