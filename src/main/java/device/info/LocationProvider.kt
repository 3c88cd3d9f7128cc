/*
 * Reports latitude (C011) and longitude (C012) from the network provider's last known location,
 * after checking that both coarse and fine location permissions are granted. The two values are
 * built together as a Pair of Results and then destructured. They therefore always share one
 * outcome: both are successes, or both are failures with the same reason.
 */
package device.info

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result
import co.solvilix.android.threeds.errors.DataParameterUnavailability

internal class LocationProvider(private val appContext: Context) : DeviceDataSource {

    /**
     * Lazy, so the system service is only looked up once the permission check passes and collect
     * reaches the location read.
     */
    private val locationManager: LocationManager by lazy {
        appContext.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @Suppress("TooGenericExceptionCaught")
    override fun collect(): List<DeviceData> {
        val (latitude, longitude) = if (
            ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            // Returns a cached fix without requesting a new one. A null result falls through to
            // the failure branch below. Coordinates are formatted with Double.toString, e.g.
            // "48.8566".
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                Result.Success("${it.latitude}") to Result.Success("${it.longitude}")
            } ?: with(DataParameterUnavailability.PlatformVersionNotSupportedOrDeprecated) {
                Result.Failure(this) to Result.Failure(this)
            }
        } else {
            with(DataParameterUnavailability.PermissionRequired) {
                Result.Failure(this) to Result.Failure(this)
            }
        }

        return listOf(
            DeviceDataImpl("Latitude", "C011", latitude),
            DeviceDataImpl(
                "Longitude",
                "C012",
                longitude
            )
        )
    }
}
