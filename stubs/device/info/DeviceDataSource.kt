// Stand-in for the 3-D Secure SDK's device-data source contract (not served by any registry),
// which the device.info providers (first commit) implement.
package device.info

import co.solvilix.android.threeds.data.DeviceData

internal interface DeviceDataSource {
    fun collect(): List<DeviceData>
}
