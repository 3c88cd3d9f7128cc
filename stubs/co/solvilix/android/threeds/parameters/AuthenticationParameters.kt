// Stand-in for the 3-D Secure SDK's authentication parameters (not served by any registry): what
// the app hands its 3-D Secure server for the AReq, the SDK's part of it and the device data.
package co.solvilix.android.threeds.parameters

class AuthenticationParameters internal constructor(
    internal val aReq: AReq,
    val deviceInformation: Map<String, Any>,
) {
    val sdkAppID: String get() = aReq.sdkAppID
    val sdkTransID: String get() = aReq.sdkTransID
    val sdkMaxTimeout: Int get() = aReq.sdkMaxTimeout

    internal data class AReq(
        val sdkAppID: String,
        val sdkEphemPubKey: EphemPubKey,
        val sdkTransID: String,
        val sdkMaxTimeout: Int,
    )
}
