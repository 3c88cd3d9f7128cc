/*
 * Reads twenty-five Settings.System values into entries A099 to A123, in ascending code order,
 * each through getSystemSetting. No key depends on API level or permission, so every value is
 * queried on every call. Each arrives as the raw stored text, or null, and is passed to toResult.
 */
package device.info

import android.content.Context
import android.provider.Settings
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result
import co.solvilix.android.threeds.data.toResult

/**
 * Holds only the context. Every read goes through its applicationContext, so one instance can be
 * reused across collect calls.
 */
internal class SystemSettingsProvider(private val appContext: Context) : DeviceDataSource {

    override fun collect(): List<DeviceData> {
        // Read before the list is built, so this key is queried ahead of ACCELEROMETER_ROTATION.
        // The remaining keys are read in list order as the list is constructed.
        val dtmfToneTypeWhenDialing = getSystemSetting(Settings.System.DTMF_TONE_TYPE_WHEN_DIALING)

        // Values keep their stored form and nothing here parses or validates them. For example,
        // SCREEN_OFF_TIMEOUT may arrive as text like "30000", and TIME_12_24 as "12" or "24". Keys
        // given as literal strings, such as end_button_behavior, are read the same way as the
        // platform constants. A100 carries the discoverability setting and A101 its timeout.
        return listOf(
            DeviceDataImpl(
                "Accelerometer rotation",
                "A099",
                getSystemSetting(Settings.System.ACCELEROMETER_ROTATION)
            ),
            DeviceDataImpl(
                "Bluetooth discoverability",
                "A100",
                getSystemSetting(Settings.System.BLUETOOTH_DISCOVERABILITY)
            ),
            DeviceDataImpl(
                "Bluetooth discoverability",
                "A101",
                getSystemSetting(Settings.System.BLUETOOTH_DISCOVERABILITY_TIMEOUT)
            ),
            DeviceDataImpl("Date format", "A102", getSystemSetting(Settings.System.DATE_FORMAT)),
            DeviceDataImpl("DTMF tone type when dialing", "A103", dtmfToneTypeWhenDialing),
            DeviceDataImpl("DTMF tone when dialing", "A104", getSystemSetting(Settings.System.DTMF_TONE_WHEN_DIALING)),
            DeviceDataImpl("End button behavior", "A105", getSystemSetting("end_button_behavior")),
            DeviceDataImpl("Font scale", "A106", getSystemSetting(Settings.System.FONT_SCALE)),
            DeviceDataImpl(
                "Haptic feedback enabled",
                "A107",
                getSystemSetting(Settings.System.HAPTIC_FEEDBACK_ENABLED)
            ),
            DeviceDataImpl(
                "Mode ringer streams affected",
                "A108",
                getSystemSetting(Settings.System.MODE_RINGER_STREAMS_AFFECTED)
            ),
            DeviceDataImpl("Notification sound", "A109", getSystemSetting(Settings.System.NOTIFICATION_SOUND)),
            DeviceDataImpl(
                "Mute streams affected",
                "A110",
                getSystemSetting(Settings.System.MUTE_STREAMS_AFFECTED)
            ),
            DeviceDataImpl("Ringtone", "A111", getSystemSetting(Settings.System.RINGTONE)),
            DeviceDataImpl("Screen brightness", "A112", getSystemSetting(Settings.System.SCREEN_BRIGHTNESS)),
            DeviceDataImpl(
                "Screen brightness mode",
                "A113",
                getSystemSetting(Settings.System.SCREEN_BRIGHTNESS_MODE)
            ),
            DeviceDataImpl("Screen off timeout", "A114", getSystemSetting(Settings.System.SCREEN_OFF_TIMEOUT)),
            DeviceDataImpl(
                "Sound effect enabled",
                "A115",
                getSystemSetting(Settings.System.SOUND_EFFECTS_ENABLED)
            ),
            DeviceDataImpl("Text auto caps", "A116", getSystemSetting(Settings.System.TEXT_AUTO_CAPS)),
            DeviceDataImpl(
                "Text auto punctuate",
                "A117",
                getSystemSetting(Settings.System.TEXT_AUTO_PUNCTUATE)
            ),
            DeviceDataImpl("Text auto replace", "A118", getSystemSetting(Settings.System.TEXT_AUTO_REPLACE)),
            DeviceDataImpl("Text show password", "A119", getSystemSetting(Settings.System.TEXT_SHOW_PASSWORD)),
            DeviceDataImpl("Display time hour format", "A120", getSystemSetting(Settings.System.TIME_12_24)),
            DeviceDataImpl("User rotation", "A121", getSystemSetting(Settings.System.USER_ROTATION)),
            DeviceDataImpl("Vibrate on", "A122", getSystemSetting(Settings.System.VIBRATE_ON)),
            DeviceDataImpl(
                "Vibrate when ringing",
                "A123",
                getSystemSetting(Settings.System.VIBRATE_WHEN_RINGING)
            )
        )
    }

    /**
     * Follows the same pattern as the global and secure readers: one content-resolver query per
     * key. Settings.System.getString returns null when the key has no stored value.
     */
    private fun getSystemSetting(name: String): Result {
        return Settings.System.getString(appContext.applicationContext.contentResolver, name).toResult()
    }
}
