package co.solvilix.android.threeds.data

/**
 * Implement [DeviceData] as the data class.
 */
internal data class DeviceDataImpl(
    override val parameter: String,
    override val identifier: String,
    override val result: Result
) : DeviceData
