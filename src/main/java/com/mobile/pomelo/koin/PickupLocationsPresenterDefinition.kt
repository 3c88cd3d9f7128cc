/*
 * Supplies Koin with a factory for PickupLocationsPresenter that pulls location, places,
 * preference, session, analytics and remote-config dependencies from the scope. The class is
 * itself the (Scope, ParametersHolder) function that Koin calls when the presenter is requested.
 */
package com.mobile.pomelo.koin

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.libraries.places.api.net.PlacesClient
import com.mobile.pomelo.data.cache.SessionCache
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.ui.screens.pickuplocations.PickupLocationsPresenter
import com.mobile.pomelo.ui.util.LocationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing the function type lets an instance of this class be passed wherever Koin expects a
 * definition lambda.
 */
class PickupLocationsPresenterDefinition: ((Scope, ParametersHolder) -> PickupLocationsPresenter){
    /**
     * Call-site parameters are unused; every dependency comes from the scope, and a missing
     * definition makes get fail.
     */
    override fun invoke(it: Scope, params: ParametersHolder): PickupLocationsPresenter {
        // The seven arguments are positional and must stay in the constructor's order.
        return PickupLocationsPresenter(
            it.get(FusedLocationProviderClient::class),
            it.get(PlacesClient::class),
            it.get(LocationHelper::class),
            it.get(PomeloSharedPrefRepo::class),
            it.get(SessionCache::class),
            it.get(PmlAnalytics::class),
            it.get(RemoteConfigRemoteDataSource::class)
        )
    }
}
