// Stand-in for the 3-D Secure SDK's security checks (not served by any registry): the protocol's
// security warnings that can be told on this host (emulator, debugger, old OS).
package warning

import android.os.Build
import android.os.Debug
import org.json.JSONObject

internal data class Warning(val id: String, val message: String, val severity: String) {
    fun toJson(): JSONObject = JSONObject().put("id", id).put("message", message).put("severity", severity)
}

internal interface WarningDataController {
    fun collectWarnings(): List<Warning>
}

internal class SdkConfigInitializer : WarningDataController {
    override fun collectWarnings(): List<Warning> = listOfNotNull(
        Warning("SW03", "An emulator is being used to run the App.", "HIGH").takeIf {
            Build.FINGERPRINT.orEmpty().let { it.startsWith("generic") || it.contains("robolectric") } ||
                Build.HARDWARE.orEmpty().let { it == "goldfish" || it == "ranchu" || it == "robolectric" }
        },
        Warning("SW04", "A debugger is attached to the App.", "MEDIUM").takeIf { Debug.isDebuggerConnected() },
        Warning("SW05", "The OS or the OS version is not supported.", "HIGH").takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP },
    )
}
