// Stand-in for the 3-D Secure SDK's device-data collector (not served by any registry): runs the
// device.info providers (first commit) and adds the platform items C001-C009.
package device

import android.content.Context
import android.os.Build
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.toResult
import device.info.GlobalSettingsProvider
import device.info.IpAddressProvider
import device.info.LocationProvider
import device.info.PackageInfoProvider
import device.info.PackageNameProvider
import device.info.SecureSettingsProvider
import device.info.SystemSettingsProvider
import java.util.Locale
import java.util.TimeZone

/**
 * Builds platform items C001 to C009, skipping C007, from Build, locale, time zone and screen
 * metrics, then appends each provider's items in list order; a provider that throws adds nothing.
 */
internal interface DataCollectionController {
    fun collectDeviceData(): List<DeviceData>
}

internal class DeviceDataCollector(private val context: Context, private val sdkAppId: String) : DataCollectionController {
    override fun collectDeviceData(): List<DeviceData> {
        val metrics = context.resources.displayMetrics
        val platform = listOf(
            DeviceDataImpl("Platform", "C001", "Android".toResult()),
            DeviceDataImpl("Device Model", "C002", "${Build.MANUFACTURER}||${Build.MODEL}".toResult()),
            DeviceDataImpl("OS Name", "C003", "Android".toResult()),
            DeviceDataImpl("OS Version", "C004", Build.VERSION.RELEASE.toResult()),
            DeviceDataImpl("Locale", "C005", Locale.getDefault().toLanguageTag().toResult()),
            DeviceDataImpl("Time zone", "C006", TimeZone.getDefault().id.toResult()),
            DeviceDataImpl("Screen Resolution", "C008", "${metrics.widthPixels}x${metrics.heightPixels}".toResult()),
            DeviceDataImpl("Device Name", "C009", Build.DEVICE.toResult()),
        )
        val sources = listOf(
            PackageNameProvider(context), PackageInfoProvider(context), IpAddressProvider(context),
            LocationProvider(context), GlobalSettingsProvider(context), SecureSettingsProvider(context),
            SystemSettingsProvider(context),
        )
        return platform + sources.flatMap { runCatching { it.collect() }.getOrDefault(emptyList()) }
    }
}
