/*
 * Reports the app's own package name as entry C013. It is always a Success, because the name is
 * read straight from the application context with no permission or version check.
 */
package device.info

import android.content.Context
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result

internal class PackageNameProvider(private val appContext: Context) : DeviceDataSource {

    override fun collect(): List<DeviceData> {
        val packageName = with(appContext.applicationContext.packageName) {
            Result.Success(this)
        }

        return listOf(
            DeviceDataImpl(
                "Application package name",
                "C013",
                packageName
            )
        )
    }
}
