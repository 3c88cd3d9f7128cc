/*
 * Attaches the stored last known location as an "x-location" header. This happens only when
 * ACCESS_FINE_LOCATION is granted and a location is stored; otherwise the request passes through
 * unchanged.
 */
package com.mobile.pomelo.data.api.interceptors

import android.Manifest
import android.content.Context
import androidx.core.content.ContextCompat
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Adds the last known location as a header when fine location permission is granted
 */
class LocationInterceptor constructor(
    private val context: Context,
    private val prefs: PomeloSharedPrefRepo
) :
    Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Checked on every request, so granting or revoking the permission takes effect on the
        // next call.
        val coarseLocationPermissionGranted =
            android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        val lastKnownLocation = prefs.lastKnownLocation
        // Both conditions are required: a stored location is never sent without the permission.
        return if (coarseLocationPermissionGranted && lastKnownLocation != null) {
            val locationRequest: Request = originalRequest.newBuilder()
                .addHeader("x-location", lastKnownLocation)
                .build()
            chain.proceed(locationRequest)
        } else {
            chain.proceed(originalRequest)
        }
    }
}
