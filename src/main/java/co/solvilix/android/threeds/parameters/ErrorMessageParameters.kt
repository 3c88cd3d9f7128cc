package co.solvilix.android.threeds.parameters

import co.solvilix.android.threeds.data.ThreeDSObject
import co.solvilix.android.threeds.data.ThreeDSParameters
import co.solvilix.android.threeds.data.models.ChallengeInformation
import co.solvilix.android.threeds.data.models.ErrorCode
import co.solvilix.android.threeds.data.models.MessageType
import co.solvilix.android.threeds.data.models.ThreeDSComponent
import co.solvilix.android.threeds.errors.SDKProtocolException
import co.solvilix.android.threeds.events.ErrorMessage

/**
 * Data class that represents error message objects used in the perform challenge flow.
 */
internal data class ErrorMessageParameters(
    /**
     * Message type field value.
     */
    override val messageType: MessageType = MessageType.ERROR,
    /**
     * Message version field value.
     */
    override val messageVersion: String,
    /**
     * 3DS Server transaction id field value.
     */
    val threeDSServerTransID: String? = null,
    /**
     * DS transaction id field value.
     */
    val dsTransID: String? = null,
    /**
     * ACS transaction id field value.
     */
    val acsTransID: String? = null,
    /**
     * SDK transaction id field value.
     */
    val sdkTransID: String? = null,
    /**
     * The error code.
     */
    val errorCode: ErrorCode? = null,
    /**
     * The message type which has the error.
     */
    val errorMessageType: MessageType? = null,
    /**
     * The error component.
     */
    val errorComponent: ThreeDSComponent? = null,
    /**
     * The error description.
     */
    val errorDescription: String? = null,
    /**
     * The error detail.
     */
    val errorDetail: String? = null
) : ThreeDSObject, ThreeDSParameters {

    /**
     * Reports a faulty challenge response, with the SDK as the failing component. Transaction ids
     * come from challengeInfo, and dsTransID is left null. The error code, description and detail
     * come from the received error message.
     */
    constructor(
        challengeInfo: ChallengeInformation,
        error: ErrorMessage
    ) : this(
        messageVersion = challengeInfo.messageVersion,
        threeDSServerTransID = challengeInfo.threeDSServerTransactionID,
        acsTransID = challengeInfo.acsTransactionID,
        sdkTransID = challengeInfo.sdkTransID,
        errorCode = error.errorCode,
        errorMessageType = MessageType.CHALLENGE_RESPONSE,
        errorComponent = ThreeDSComponent.THREE_DS_SDK,
        errorDescription = error.errorDescription,
        errorDetail = error.errorDetail
    )

    /**
     * Same fields as the constructor above, but code, description and detail come from the
     * protocol exception. Keep the two constructors aligned so both error paths report the same
     * message type and component.
     */
    constructor(
        challengeInfo: ChallengeInformation,
        exception: SDKProtocolException
    ) : this(
        messageVersion = challengeInfo.messageVersion,
        threeDSServerTransID = challengeInfo.threeDSServerTransactionID,
        acsTransID = challengeInfo.acsTransactionID,
        sdkTransID = challengeInfo.sdkTransID,
        errorCode = exception.errorCode,
        errorMessageType = MessageType.CHALLENGE_RESPONSE,
        errorComponent = ThreeDSComponent.THREE_DS_SDK,
        errorDescription = exception.errorDescription,
        errorDetail = exception.errorDetail
    )

}
