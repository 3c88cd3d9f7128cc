/*
 * Reads seventeen device-wide values from Settings.Global and wraps each one in a DeviceDataImpl.
 * Each DeviceDataImpl holds a label, a code (A070, A072 or A084 to A098) and a Result. collect
 * builds the whole list in one pass. Every entry except the Wi-Fi notification one goes through
 * getGlobalSetting, which looks up a key through the application context's content resolver.
 * Nothing is cached between calls, so each collect re-reads every setting as it stands at that
 * moment.
 */
package device.info

import android.content.Context
import android.os.Build
import android.provider.Settings
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result
import co.solvilix.android.threeds.data.toResult
import co.solvilix.android.threeds.errors.DataParameterUnavailability

internal class GlobalSettingsProvider(private val appContext: Context) : DeviceDataSource {

    /**
     * The list order is the output order. Entries are built eagerly, so every key is queried even
     * when a caller only needs one of them.
     */
    override fun collect(): List<DeviceData> {
        return listOf(
            DeviceDataImpl("Data roaming", "A070", getGlobalSetting(Settings.Global.DATA_ROAMING)),
            DeviceDataImpl("Device provisioned", "A072", getGlobalSetting(Settings.Global.DEVICE_PROVISIONED)),
            DeviceDataImpl("ADB enabled", "A084", getGlobalSetting(Settings.Global.ADB_ENABLED)),
            DeviceDataImpl(
                "Airplane mode radios",
                "A085",
                getGlobalSetting(Settings.Global.AIRPLANE_MODE_RADIOS)
            ),
            DeviceDataImpl(
                "Always finish activities",
                "A086",
                getGlobalSetting(Settings.Global.ALWAYS_FINISH_ACTIVITIES)
            ),
            DeviceDataImpl(
                "Animator duration scale",
                "A087",
                getGlobalSetting(Settings.Global.ANIMATOR_DURATION_SCALE)
            ),
            DeviceDataImpl("Auto time", "A088", getGlobalSetting(Settings.Global.AUTO_TIME)),
            DeviceDataImpl("Auto time zone", "A089", getGlobalSetting(Settings.Global.AUTO_TIME_ZONE)),
            DeviceDataImpl("Development settings enabled", "A090", getGlobalSetting(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED)),
            DeviceDataImpl("HTTP proxy", "A091", getGlobalSetting(Settings.Global.HTTP_PROXY)),
            DeviceDataImpl("Network preference", "A092", getGlobalSetting(Settings.Global.NETWORK_PREFERENCE)),
            DeviceDataImpl("Stay on while pluggedIn", "A093", getGlobalSetting(Settings.Global.STAY_ON_WHILE_PLUGGED_IN)),
            DeviceDataImpl(
                "Transition animation scale",
                "A094",
                getGlobalSetting(Settings.Global.TRANSITION_ANIMATION_SCALE)
            ),
            DeviceDataImpl("USB mass storage enabled", "A095", getGlobalSetting(Settings.Global.USB_MASS_STORAGE_ENABLED)),
            DeviceDataImpl("Use Google Mail", "A096", getGlobalSetting(Settings.Global.USE_GOOGLE_MAIL)),
            DeviceDataImpl("Wait for debugger", "A097", getGlobalSetting(Settings.Global.WAIT_FOR_DEBUGGER)),
            DeviceDataImpl(
                "Wifi networks available notification on",
                "A098",
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // This key is only read below API level O. On O and later it is never queried,
                    // and the entry carries the version failure instead, so newer devices always
                    // report Failure for A098.
                    getGlobalSetting(Settings.Global.WIFI_NETWORKS_AVAILABLE_NOTIFICATION_ON)
                } else {
                    Result.Failure(DataParameterUnavailability.PlatformVersionNotSupportedOrDeprecated)
                }
            )
        )
    }

    /**
     * Settings.Global.getString returns null for a key with no stored value. That null, or the raw
     * stored text such as "0" or "1", is passed unchanged to toResult.
     */
    private fun getGlobalSetting(name: String): Result {
        return Settings.Global.getString(appContext.applicationContext.contentResolver, name).toResult()
    }
}
