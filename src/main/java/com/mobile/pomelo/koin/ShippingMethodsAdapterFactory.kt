/*
 * Creates a ShippingMethodsAdapter from a RemoteConfigRepository and a
 * RemoteConfigRemoteDataSource taken from the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.presentation.view.controllers.profile.adapter.ShippingMethodsAdapter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShippingMethodsAdapterFactory : Function2<Scope, ParametersHolder, ShippingMethodsAdapter> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ShippingMethodsAdapter {
        // The adapter's flagsmith parameter receives the RemoteConfigRemoteDataSource, and because
        // the two remote-config types differ, each is looked up by its own type.
        return ShippingMethodsAdapter(
            remoteConfigRepository = scope.get<RemoteConfigRepository>(),
            flagsmith = scope.get<RemoteConfigRemoteDataSource>()
        )
    }
}
