/*
 * Gathers five package-manager facts under codes A124 to A128: the safe-mode flag, installed
 * application names, this app's installer, and counts of system features and shared libraries.
 * collect computes each value on its own, then lists them in code order. An empty collection
 * becomes a NullOrBlankValue failure rather than an empty success.
 */
package device.info

import android.content.Context
import co.solvilix.android.threeds.data.DeviceData
import co.solvilix.android.threeds.data.DeviceDataImpl
import co.solvilix.android.threeds.data.Result
import co.solvilix.android.threeds.data.toResult
import co.solvilix.android.threeds.errors.DataParameterUnavailability

internal class PackageInfoProvider(private val appContext: Context) : DeviceDataSource {

    /**
     * Resolved once at construction from the application context and shared by every collect call.
     */
    val packageManager = appContext.applicationContext.packageManager

    @Suppress("UNCHECKED_CAST", "TooGenericExceptionCaught")
    override fun collect(): List<DeviceData> {
        val isSafeMode = packageManager.isSafeMode.toString().toResult()

        val installedApplications = with(packageManager.getInstalledApplications(128)) {
            if (isNotEmpty()) {
                // Entries whose name is null are dropped, and the rest are joined with ", ". For
                // example, two apps give "a.App, b.App".
                map { it.name }.filterNotNull().joinToString().toResult()
            } else {
                Result.Failure(DataParameterUnavailability.NullOrBlankValue)
            }
        }

        val installerPackageName = try {
            packageManager.getInstallerPackageName(appContext.applicationContext.packageName).toResult()
        } catch (e: IllegalArgumentException) {
            Result.Failure(DataParameterUnavailability.NullOrBlankValue)
        }

        val availableFeatures = packageManager.systemAvailableFeatures.orEmpty().toList().let {
            if (it.isNotEmpty()) {
                // Only the count is reported, not the names. For example, 42 features become "42".
                Result.Success(it.size.toString())
            } else {
                Result.Failure(DataParameterUnavailability.NullOrBlankValue)
            }
        }

        val librariesNames = packageManager.systemSharedLibraryNames.orEmpty().toList().let {
            if (it.isNotEmpty()) {
                Result.Success(it.size.toString())
            } else {
                Result.Failure(DataParameterUnavailability.NullOrBlankValue)
            }
        }

        return listOf(
            DeviceDataImpl("Is whether safe mode", "A124", isSafeMode),
            DeviceDataImpl("Installed applications", "A125", installedApplications),
            DeviceDataImpl("Installer package name", "A126", installerPackageName),
            DeviceDataImpl("System available features", "A127", availableFeatures),
            DeviceDataImpl("System shared library names", "A128", librariesNames),
        )
    }
}
