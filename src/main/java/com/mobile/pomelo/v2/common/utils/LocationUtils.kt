package com.mobile.pomelo.v2.common.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import org.koin.core.context.GlobalContext

/** Location checks for the store finder, on the application context that Koin holds. */
object LocationUtils {
    /** Whether the app may read the location and the device's location service is on. */
    fun checkLocationEnabled(context: Context = GlobalContext.get().get()): Boolean {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return granted && LocationManagerCompat.isLocationEnabled(manager)
    }

    /** Distance in metres between two points. */
    fun distanceBetweenLocations(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float {
        val result = FloatArray(1)
        Location.distanceBetween(lat1, lng1, lat2, lng2, result)
        return result[0]
    }
}
