/*
 * Koin module for location services. The fused-location and Places clients are factories, so each
 * injection gets a newly built client. LocationHelper and LocationPermissionManager are singletons
 * shared by every consumer. The Places factory initializes the SDK only if it is not already
 * initialized, then creates a client.
 */
package com.mobile.pomelo.koin

import android.content.pm.PackageManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.mobile.pomelo.ui.util.LocationHelper
import com.mobile.pomelo.v2.common.utils.LocationPermissionManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val locationModule = module {
    factory<FusedLocationProviderClient> {
        LocationServices.getFusedLocationProviderClient(androidContext())
    }

    factory<PlacesClient> {
        val context = androidContext()
        // Only the first resolution in a process reads the manifest and initializes the SDK; later
        // ones go straight to createClient.
        if (!Places.isInitialized()) {
            // With the key the manifest gives the Maps and Places SDKs.
            val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            // If the meta-data bundle or key is absent, orEmpty passes an empty string instead of
            // null.
            Places.initializeWithNewPlacesApiEnabled(context, metaData?.getString("com.google.android.geo.API_KEY").orEmpty())
        }
        Places.createClient(context)
    }

    single {
        LocationHelper()
    }

    single {
        // The five get() calls resolve by type when this singleton is first created.
        LocationPermissionManager(get(), get(), get(), get(), get())
    }
}
