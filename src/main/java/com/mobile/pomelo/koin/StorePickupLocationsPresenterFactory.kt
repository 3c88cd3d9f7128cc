/*
 * Builds a StorePickupLocationsPresenter as a Koin definition, resolving six dependencies from the
 * scope. These are analytics, the location helper, the fused-location and Places clients,
 * preferences and the session cache.
 */
package com.mobile.pomelo.koin

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.libraries.places.api.net.PlacesClient
import com.mobile.pomelo.data.cache.SessionCache
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.presenters.cart.StorePickupLocationsPresenter
import com.mobile.pomelo.ui.util.LocationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StorePickupLocationsPresenterFactory :
  Function2<Scope, ParametersHolder, StorePickupLocationsPresenter> {

  /**
   * If any of these has no definition, Koin's get throws and nothing is built. The parameters
   * holder is not read.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
    StorePickupLocationsPresenter(
      scope.get<PmlAnalytics>(),
      scope.get<LocationHelper>(),
      scope.get<FusedLocationProviderClient>(),
      scope.get<PlacesClient>(),
      scope.get<PomeloSharedPrefRepo>(),
      scope.get<SessionCache>(),
    )
}
