/*
 * Builds a JSON string of device information: a data version, the collected data points split by
 * whether they hold data, and any security warnings. Both lists are gathered lazily on first use
 * and then reused, so each collector runs at most once per instance. collectDeviceInformation
 * drives the three private builders, and each builder's key is left out when its part is empty.
 */
package co.solvilix.android.threeds.core

import android.content.Context
import co.solvilix.android.threeds.data.hasData
import device.DataCollectionController
import device.DeviceDataCollector
import warning.SdkConfigInitializer
import warning.WarningDataController
import org.json.JSONArray
import org.json.JSONObject

internal class DeviceInfoAggregator(
    private val dataCollectionController: DataCollectionController,
    private val warningDataController: WarningDataController,
    private val dataVersion: String = "1.4"
) {
    private val deviceDataList by lazy {
        dataCollectionController.collectDeviceData()
    }
    private val securityWarningList by lazy {
        warningDataController.collectWarnings()
    }

    /**
     * The collector receives the SDK app id, which SdkAppIdManager creates and stores on the first
     * call and reuses afterwards.
     */
    constructor(context: Context) : this(
        dataCollectionController = DeviceDataCollector(context, SdkAppIdManager(context).getSdkAppId()),
        warningDataController = SdkConfigInitializer()
    )

    private fun getDPNAJson(): JSONObject? {
        // Points without data are still reported under DPNA, keyed by identifier with their result
        // string.
        val dataPointNotAvailable = deviceDataList.filter { !it.hasData }
        return if (dataPointNotAvailable.isNotEmpty()) {
            JSONObject().apply {
                dataPointNotAvailable.forEach {
                    put(it.identifier, it.result.resultString)
                }
            }
        } else null
    }

    private fun getDeviceDataJson(): JSONObject? {
        val deviceData = deviceDataList.filter { it.hasData }
        return if (deviceData.isNotEmpty()) {
            JSONObject().apply {
                deviceData.forEach {
                    put(it.identifier, it.result.resultString)
                }
            }
        } else null
    }

    private fun getSecurityWarnings(): JSONArray? {
        return if (securityWarningList.isNotEmpty()) {
            JSONArray(securityWarningList.map { it.toJson() })
        } else null
    }

    /**
     * With no data points and no warnings, the result is only the version object; with the default
     * version that is {"DV":"1.4"}.
     */
    fun collectDeviceInformation(): String {
        val aggregatedData = JSONObject().apply {
            put("DV", dataVersion)
            getDeviceDataJson()?.also {
                put("DD", it)
            }
            getDPNAJson()?.also {
                put("DPNA", it)
            }
            getSecurityWarnings()?.also {
                put("SW", it)
            }
        }
        return aggregatedData.toString()
    }
}
