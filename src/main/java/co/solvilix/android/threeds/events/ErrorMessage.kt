/*
 * Describes a 3DS error message that can also be thrown, because it extends Exception while
 * implementing ThreeDSObject.
 */
package co.solvilix.android.threeds.events

import co.solvilix.android.threeds.data.ThreeDSObject
import co.solvilix.android.threeds.data.models.ErrorCode
import co.solvilix.android.threeds.data.models.MessageType
import co.solvilix.android.threeds.data.models.ThreeDSComponent

/**
 * Only messageVersion must be supplied: messageType defaults to ERROR, and every other field
 * defaults to null.
 */
data class ErrorMessage(
    override val messageType: MessageType = MessageType.ERROR,
    override val messageVersion: String,
    val threeDSServerTransID: String? = null,
    val acsTransID: String? = null,
    val dsTransID: String? = null,
    val sdkTransID: String? = null,
    val errorCode: ErrorCode? = null,
    val errorMessageType: MessageType? = null,
    val errorComponent: ThreeDSComponent? = null,
    val errorDescription: String? = null,
    val errorDetail: String? = null
) : Exception(), ThreeDSObject
