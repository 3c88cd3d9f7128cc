/*
 * Describes one collected device data entry by its parameter, identifier and Result.
 */
package co.solvilix.android.threeds.data

internal interface DeviceData {
    val parameter: String

    val identifier: String

    val result: Result
}
