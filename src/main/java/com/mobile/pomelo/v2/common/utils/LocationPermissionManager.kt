package com.mobile.pomelo.v2.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

/**
 * Location permission for the store and pickup screens: asks for it, tells whether the device's
 * location is on, and opens the explanation screen once, until the user has declined it.
 */
class LocationPermissionManager(
    private val sharedPrefRepo: PomeloSharedPrefRepo,
    private val commonRouter: CommonRouter,
) {

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    fun askLocationPermission(activity: Activity, listener: MultiplePermissionsListener) {
        Dexter.withContext(activity)
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(listener)
            .check()
    }

    fun openLocationPermissionScreenIfNeeded(activity: Activity) {
        val granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (granted || sharedPrefRepo.isLocationPermissionDenied) return
        activity.startActivity(Intent(activity, commonRouter.locationPermissionActivity))
    }
}
