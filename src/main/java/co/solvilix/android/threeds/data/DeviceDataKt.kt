@file:JvmName("DeviceDataKt")

package co.solvilix.android.threeds.data

/**
 * Check if the device data has the returned data.
 *
 * @return true if the result is successful; false otherwise.
 */
internal val DeviceData.hasData: Boolean
    get() = result is Result.Success
