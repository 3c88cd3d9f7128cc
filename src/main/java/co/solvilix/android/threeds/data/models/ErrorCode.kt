/*
 * Represents protocol error codes as a fixed set of singleton objects, each tied to one numeric
 * string, with UnknownError holding any other string. Jackson serialises every code as its bare
 * string via @JsonValue and reads it back through ErrorCodeDeserializer.
 */
package co.solvilix.android.threeds.data.models

import co.solvilix.android.threeds.data.serialization.ErrorCodeDeserializer

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = ErrorCodeDeserializer::class)
sealed class ErrorCode(
    @JsonValue open val value: String
) {

    object InvalidMessage : ErrorCode("101")

    object MessageVersionNotSupport : ErrorCode("102")

    object SentMessagesLimitExceeded : ErrorCode("103")

    object DataMissing : ErrorCode("201")

    object CriticalMessageExtensionNotRecognised : ErrorCode("202")

    object InvalidFormat : ErrorCode("203")

    object DuplicateData : ErrorCode("204")

    object TransactionIdNotRecognised : ErrorCode("301")

    object DataDecryptionFailure : ErrorCode("302")

    object AccessDenied : ErrorCode("303")

    object IsoCodeInvalid : ErrorCode("304")

    object TransactionDataNotValid : ErrorCode("305")

    object MccNotValid : ErrorCode("306")

    object SerialNumberNotValid : ErrorCode("307")

    object TransactionTimedOut : ErrorCode("402")

    object TransientSystemFailure : ErrorCode("403")

    object PermanentSystemFailure : ErrorCode("404")

    object SystemConnectionFailure : ErrorCode("405")

    /**
     * The internal constructor keeps creation inside this module; as a data class, two
     * UnknownError("999") instances are equal, while the singletons compare by identity.
     */
    data class UnknownError internal constructor(@JsonValue override val value: String) :
        ErrorCode(value)
}
