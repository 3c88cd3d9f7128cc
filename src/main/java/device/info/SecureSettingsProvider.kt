/*
 * Reads seventeen Settings.Secure values under codes A065 to A083, except A070 and A072, which
 * GlobalSettingsProvider supplies. Some keys depend on the API level: two are skipped from O
 * onward, and location mode switches source at P. A079 is always reported as a version failure.
 * Every other value goes through getSecureSetting, which queries the application context's content
 * resolver on each call, so collect reflects current settings.
 */
package device.info

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result
import co.solvilix.android.threeds.data.toResult
import co.solvilix.android.threeds.errors.DataParameterUnavailability

@Suppress("TooGenericExceptionCaught")
internal class SecureSettingsProvider(private val appContext: Context) : DeviceDataSource {

    override fun collect(): List<DeviceData> {
        // Read once, so all version checks in this call compare against the same value.
        val sdkVersion = Build.VERSION.SDK_INT

        // Passed as a literal key string and read on every API level, with no version check.
        val zoomAndInvertColours = getSecureSetting("accessibility_display_inversion_enabled")

        val speakPassword = if (sdkVersion < Build.VERSION_CODES.O) {
            getSecureSetting("speak_password")
        } else {
            // From O onward, neither this key nor the install setting below is queried. Both
            // entries then always report the version failure.
            Result.Failure(DataParameterUnavailability.PlatformVersionNotSupportedOrDeprecated)
        }

        val installNonMarket = if (sdkVersion < Build.VERSION_CODES.O) {
            getSecureSetting(Settings.Secure.INSTALL_NON_MARKET_APPS)
        } else {
            Result.Failure(DataParameterUnavailability.PlatformVersionNotSupportedOrDeprecated)
        }

        val locationMode = if (sdkVersion < Build.VERSION_CODES.P) {
            // Below P, the stored location mode is returned as its raw text. From P onward, the
            // value is "true" or "false" from isLocationEnabled instead. A077 therefore has two
            // formats, depending on the device's API level.
            getSecureSetting(Settings.Secure.LOCATION_MODE)
        } else {
            // isLocationEnabled exists only from P, which is why it sits in this branch. Here the
            // service is fetched from appContext directly, not from applicationContext.
            val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isLocationEnabled.toString().toResult()
        }

        val skipNewUsersIntroduction = getSecureSetting(Settings.Secure.SKIP_FIRST_USE_HINTS)

        // The same constant on every API level; no setting is read for A079.
        val systemPropertySettingVersion = Result.Failure(DataParameterUnavailability.PlatformVersionNotSupportedOrDeprecated)

        // Entries are built in code order, so A065 to A083 come out ascending. The settings
        // queried inline here are read only as the list is constructed.
        return listOf(
            DeviceDataImpl("Accessibility display inversion enabled", "A065", zoomAndInvertColours),
            DeviceDataImpl(
                "Accessibility enabled",
                "A066",
                getSecureSetting(Settings.Secure.ACCESSIBILITY_ENABLED)
            ),
            DeviceDataImpl("Accessibility speak password", "A067", speakPassword),
            DeviceDataImpl(
                "Allowed geolocation origins",
                "A068",
                getSecureSetting("allowed_geolocation_origins")
            ),
            DeviceDataImpl("Android ID", "A069", getSecureSetting(Settings.Secure.ANDROID_ID)),
            DeviceDataImpl(
                "Default input method",
                "A071",
                getSecureSetting(Settings.Secure.DEFAULT_INPUT_METHOD)
            ),
            DeviceDataImpl(
                "Enabled accessibility services",
                "A073",
                getSecureSetting(Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ),
            DeviceDataImpl(
                "Enabled input methods",
                "A074",
                getSecureSetting(Settings.Secure.ENABLED_INPUT_METHODS)
            ),
            DeviceDataImpl(
                "Input method selector visibility",
                "A075",
                getSecureSetting(Settings.Secure.INPUT_METHOD_SELECTOR_VISIBILITY)
            ),
            DeviceDataImpl("Install non market apps", "A076", installNonMarket),
            DeviceDataImpl("Location mode", "A077", locationMode),
            DeviceDataImpl("Skip first use hints", "A078", skipNewUsersIntroduction),
            DeviceDataImpl("System property setting version", "A079", systemPropertySettingVersion),
            DeviceDataImpl("TTS default pitch", "A080", getSecureSetting(Settings.Secure.TTS_DEFAULT_PITCH)),
            DeviceDataImpl("TTS default rate", "A081", getSecureSetting(Settings.Secure.TTS_DEFAULT_RATE)),
            DeviceDataImpl("TTS default synth", "A082", getSecureSetting(Settings.Secure.TTS_DEFAULT_SYNTH)),
            DeviceDataImpl(
                "TTS enabled plugins",
                "A083",
                getSecureSetting(Settings.Secure.TTS_ENABLED_PLUGINS)
            )
        )
    }

    private fun getSecureSetting(name: String): Result {
        return Settings.Secure.getString(appContext.applicationContext.contentResolver, name).toResult()
    }
}
