// Stand-in for the debug-tools SDK's crash records (not served by any registry): the parts of
// ExceptionAllData (first commit) and the device facts its DeviceInfoJsonAdapter reads and writes.
package com.ralvovio.plugins.exceptions.internal

data class ExceptionData(
    val name: String,
    val message: String?,
    val stackTrace: List<String>,
    val timeStamp: Long,
)

data class ThreadData(
    val id: Long,
    val name: String,
    val priority: Int,
    val isDaemon: Boolean,
    val state: String,
)

data class ThreadStates(val states: List<ThreadData>)

data class DeviceInfo(
    val appVersionName: String,
    val appVersionCode: Long,
    val androidOs: String?,
    val androidAPILevel: String?,
    val isRooted: Boolean,
    val buildBrand: String?,
    val buildModel: String?,
    val screenHeightPx: Int,
    val screenWidthPx: Int,
    val screenDensityDpi: Int,
    val screenSizeInch: Double,
    val screenOrientation: String,
)
