/*
 * Rejects a MessageExtension with overlong data entries or a critical flag by throwing
 * SDKProtocolException, and the length check runs first.
 */
package co.solvilix.android.threeds.data.conditional

import co.solvilix.android.threeds.data.models.MessageExtension
import co.solvilix.android.threeds.errors.SDKProtocolException

/**
 * Validates the conditional fields of a [MessageExtension].
 */
class MessageExtensionConditional(override val data: MessageExtension) : Conditionable<MessageExtension> {

    override fun invoke() {
        // Data conditional implementation
        if ((data.data?.filter { it.value.toString().length > MAX_DATA_LENGTH }?.size ?: 0) > 0) {
            throw SDKProtocolException
                .invalidFormat("data")
                .copy(message = "data was exceeded maximum length.")
        }
        // Criticality conditional implementation
        if (data.criticalityIndicator) {
            throw SDKProtocolException.criticalMessageExtensionNotRecognised()
        }
    }

    companion object {
        private const val MAX_DATA_LENGTH = 8059
    }
}
