/*
 * Reads the device's last known location from the fused location provider, but only when fine
 * location permission is granted. On success it saves the location in preferences as
 * "latitude,longitude" and passes it to Smartech.
 */
package com.mobile.pomelo.v2.common.utils.usecase

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.pritanor.android.Smartech

class StoreLastKnownLocationUsecase(
    private val context: Context,
    private val prefs: PomeloSharedPrefRepo,
    private val client: FusedLocationProviderClient,
    private val smartech: Smartech
) {

    /**
     * The lint warning is suppressed because the permission check below guards the location call.
     */
    @SuppressLint("MissingPermission")
    fun execute() {
        val hasAccessFineLocationPermission =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        if (hasAccessFineLocationPermission) {
            // The result arrives asynchronously, so execute() returns before the preferences are
            // updated.
            client.lastLocation
                .addOnSuccessListener {
                    // The provider can return null when it has no cached fix; then neither the
                    // stored value nor Smartech is changed.
                    if (it != null) {
                        // For example, latitude 12.5 and longitude 100.25 are stored as
                        // "12.5,100.25".
                        val value = "${it.latitude},${it.longitude}"
                        prefs.lastKnownLocation = value
                        smartech.setUserLocation(it)
                    }
                }
        }
    }
}
