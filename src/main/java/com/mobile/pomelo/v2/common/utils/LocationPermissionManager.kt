package com.mobile.pomelo.v2.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.view.controllers.landing.LocationPermissionActivity
import com.mobile.pomelo.ui.util.LocationHelper
import com.mobile.pomelo.v2.common.utils.usecase.StoreLastKnownLocationUsecase

/**
 * Location permission and settings checks shared by the home screen and the store and pickup
 * lists (one instance, from locationModule).
 */
class LocationPermissionManager(
    private val context: Context,
    private val prefs: PomeloSharedPrefRepo,
    private val storeLastKnownLocationUsecase: StoreLastKnownLocationUsecase,
    val fusedLocationClient: FusedLocationProviderClient,
    val locationHelper: LocationHelper,
) {

    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /** Whether the device's location service is switched on. */
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    /** Asks for fine and coarse location; [listener] gets the result. */
    fun askLocationPermission(activity: Activity, listener: MultiplePermissionsListener) {
        Dexter.withActivity(activity)
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(listener)
            .check()
    }

    /**
     * With the permission granted, stores the last known location; otherwise opens the screen that
     * explains and asks for it, unless the user has already declined it.
     */
    fun openLocationPermissionScreenIfNeeded(activity: Activity) {
        when {
            hasLocationPermission() -> storeLastKnownLocationUsecase.execute()
            !prefs.isLocationPermissionDenied && !prefs.isLocationPermissionAlwaysDenied ->
                activity.startActivity(Intent(activity, LocationPermissionActivity::class.java))
        }
    }
}
