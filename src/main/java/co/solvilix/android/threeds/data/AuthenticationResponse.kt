/*
 * Carries an authentication outcome status, with optional AReq and ARes details, as a
 * ThreeDSObject whose message type is fixed to the authentication response.
 */
package co.solvilix.android.threeds.data

import co.solvilix.android.threeds.data.models.MessageType
import com.fasterxml.jackson.annotation.JsonProperty

internal data class AuthenticationResponse(
    val status: AuthenticationStatus,
    val areq: AReq?,
    val ares: ARes?
) : ThreeDSObject {

    override val messageType = MessageType.AUTHENTICATION_RESPONSE

    override val messageVersion = ""

    /**
     * Each constant's JsonProperty sets its JSON name to the same text as its value string, so
     * rename both together.
     */
    internal enum class AuthenticationStatus(val value: String) {

        @JsonProperty("success")
        SUCCESS("success"),

        @JsonProperty("failed")
        FAILED("failed"),

        @JsonProperty("challenge_v1")
        CHALLENGE_V1("challenge_v1"),

        @JsonProperty("challenge")
        CHALLENGE("challenge")
    }

    internal data class AReq(
        val sdkReferenceNumber: String
    )

    /**
     * Only acsSignedContent has a default, null, so callers may leave it out.
     */
    internal data class ARes(
        val messageVersion: String,
        val threeDSServerTransID: String,
        val acsTransID: String,
        val sdkTransID: String,
        val acsSignedContent: String? = null
    )
}
