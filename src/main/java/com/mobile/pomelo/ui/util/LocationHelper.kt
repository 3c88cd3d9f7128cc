/*
 * Computes the distance in meters between two latitude/longitude points using Android's
 * Location.distanceBetween.
 */
package com.mobile.pomelo.ui.util

import android.location.Location
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
class LocationHelper {
    fun distanceBetween(fromLat: Double, fromLng: Double, toLat: Double, toLng: Double): Float {
        val results = FloatArray(1)

        Location.distanceBetween(fromLat, fromLng, toLat, toLng, results)

        return results.firstOrNull() ?: 0f
    }
}
