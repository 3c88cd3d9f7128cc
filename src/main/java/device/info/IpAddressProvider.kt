/*
 * Reports one entry, C010. It holds a single non-loopback IP address of the device, or a
 * permission failure when hasPermission does not confirm both INTERNET and ACCESS_NETWORK_STATE.
 * The search walks network interfaces in enumeration order, and the addresses of each interface in
 * order, stopping at the first usable one. On a device with several interfaces, the result
 * therefore depends on that order.
 */
package device.info

import android.Manifest
import android.content.Context
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result
import co.solvilix.android.threeds.errors.DataParameterUnavailability
import java.net.NetworkInterface
import util.hasPermission

internal class IpAddressProvider(private val appContext: Context) : DeviceDataSource {

    @Suppress("ComplexMethod", "NestedBlockDepth")
    override fun collect(): List<DeviceData> {
        return if (
            appContext.hasPermission(Manifest.permission.INTERNET) &&
            appContext.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)
        ) {
            // first non-loopback address of any interface
            val ipAddress = NetworkInterface.getNetworkInterfaces().toList().firstNotNullOfOrNull {
                it.inetAddresses.toList().firstNotNullOfOrNull { address ->
                    if (!address.isLoopbackAddress) {
                        var sAddress = address.hostAddress
                        val isIPv4 = sAddress.indexOf(':') < 0

                        if (!isIPv4) {
                            val delim = sAddress.indexOf('%') // drop ip6 zone suffix
                            // For example, "fe80::1%wlan0" becomes "FE80::1". Uppercasing is
                            // applied whether or not a suffix was present, so hex digits always
                            // come out in one case.
                            sAddress = if (delim < 0) sAddress.uppercase() else sAddress.substring(0, delim)
                                .uppercase()
                        }
                        sAddress
                    } else {
                        null
                    }
                }
            } ?: "n/a"
            // When no interface has a non-loopback address, the value is the text "n/a" wrapped as
            // a Success, not a Failure.
            listOf(DeviceDataImpl("IP Address", "C010", Result.Success(ipAddress)))
        } else {
            listOf(
                DeviceDataImpl(
                    "IP Address",
                    "C010",
                    Result.Failure(DataParameterUnavailability.PermissionRequired)
                )
            )
        }
    }
}
