/*
 * Carries a 3DS ErrorCode with a fixed description and a detail string, and the companion object
 * builds one ready-made instance per code so callers do not repeat the texts. Each factory pairs
 * exactly one ErrorCode with its own wording. The four factories that accept a cause pass it
 * through, so the message becomes the cause's message when it has one. The factories taking a
 * property name change only errorDetail, never errorDescription. As a data class, two instances
 * from the same no-argument factory compare equal, since every constructor property matches.
 */
package co.solvilix.android.threeds.errors

import co.solvilix.android.threeds.data.models.ErrorCode

/**
 * The exception holds a 3DS error code and the error details.
 * @param errorCode 3DS Error code.
 * @param errorDescription Description of the error code.
 * @param errorDetail Details of the error.
 * @param cause The cause of the exception.
 * @param message the message of the exception; defaults to the cause's message, or else `errorDescription`.
 */
data class SDKProtocolException(
    val errorCode: ErrorCode,
    val errorDescription: String,
    val errorDetail: String,
    override val cause: Throwable? = null,
    override val message: String? = cause?.message ?: errorDescription
) :
    Exception() {
    /**
     * Each factory builds a new instance per call, so every thrown exception records the stack of
     * the call that created it.
     */
    companion object {
        /**
         * errorDescription and errorDetail hold the same text here, and with no cause the message
         * is that text too.
         */
        fun accessDenied() = SDKProtocolException(
            errorCode = ErrorCode.AccessDenied,
            errorDescription = "Access denied, invalid endpoint.",
            errorDetail = "Access denied, invalid endpoint."
        )

        fun criticalMessageExtensionNotRecognised() =
            SDKProtocolException(
                errorCode = ErrorCode.CriticalMessageExtensionNotRecognised,
                errorDescription = "Critical message extension not recognised.",
                errorDetail = "ID of critical Message Extension was not recognised."
            )

        /**
         * Given a cause IOException("bad tag"), the message becomes "bad tag". With no cause, or a
         * cause whose message is null, the message falls back to errorDescription. errorDetail
         * stays fixed either way.
         */
        fun dataDecryptionFailure(cause: Throwable? = null) =
            SDKProtocolException(
                errorCode = ErrorCode.DataDecryptionFailure,
                errorDescription = "Data could not be decrypted by the receiving system due to technical or other " +
                    "reason.",
                errorDetail = "Data could not be decrypted.",
                cause = cause
            )

        /**
         * The property only shapes errorDetail. For example, dataMissing("messageType") gives
         * "messageType is missing.", while a null property gives the generic sentence.
         */
        fun dataMissing(property: String? = null, cause: Throwable? = null) =
            SDKProtocolException(
                errorCode = ErrorCode.DataMissing,
                errorDescription = "A required element is missing from the message.",
                errorDetail = property?.let { "$it is missing." } ?: "A required element is missing.",
                cause = cause
            )

        /**
         * Takes no arguments, so the detail never names which element appeared more than once.
         */
        fun duplicateData() =
            SDKProtocolException(
                errorCode = ErrorCode.DuplicateData,
                errorDescription = "Valid data element presents more than once in the message.",
                errorDetail = "Duplicate data element."
            )

        /**
         * The property name is inserted as given, without checks. For example,
         * invalidFormat("sdkAppID") yields the detail "sdkAppID invalid data element is detected."
         */
        fun invalidFormat(property: String? = null, cause: Throwable? = null) =
            SDKProtocolException(
                errorCode = ErrorCode.InvalidFormat,
                errorDescription = "Data element not in the required format or value is invalid.",
                errorDetail = property?.let { "$it invalid data element is detected." } ?: "Invalid formatted message.",
                cause = cause
            )

        /**
         * Here the property is wrapped differently. For example, invalidMessage("challenge") gives
         * the detail "Invalid challenge.", and null gives the receiving-component sentence.
         */
        fun invalidMessage(property: String? = null, cause: Throwable? = null) =
            SDKProtocolException(
                errorCode = ErrorCode.InvalidMessage,
                errorDescription = "Message not recognised.",
                errorDetail = property?.let { "Invalid $it." } ?: "Invalid Message for the receiving component.",
                cause = cause
            )

        /**
         * Like every factory without parameters, cause is always null, so the message equals
         * errorDescription.
         */
        fun isoCodeInvalid() =
            SDKProtocolException(
                errorCode = ErrorCode.IsoCodeInvalid,
                errorDescription = "ISO code not valid.",
                errorDetail = "ISO code not valid."
            )

        fun mccNotValid() =
            SDKProtocolException(
                errorCode = ErrorCode.MccNotValid,
                errorDescription = "Merchant Category Code (MCC) not valid for Payment System.",
                errorDetail = "Invalid MCC received in the AReq message."
            )

        /**
         * errorDescription is joined from two literals, and the trailing space in the first keeps
         * the words separated.
         */
        fun messageVersionNotSupport() =
            SDKProtocolException(
                errorCode = ErrorCode.MessageVersionNotSupport,
                errorDescription = "Message Version Number received is not valid for the " +
                    "receiving component.",
                errorDetail = "Message Version is not supported."
            )

        fun permanentSystemFailure() =
            SDKProtocolException(
                errorCode = ErrorCode.PermanentSystemFailure,
                errorDescription = "Permanent system failure.",
                errorDetail = "Permanent system failure."
            )

        fun sentMessagesLimitExceeded() =
            SDKProtocolException(
                errorCode = ErrorCode.SentMessagesLimitExceeded,
                errorDescription = "Exceeded maximum number of PReq messages sent to the DS.",
                errorDetail = "Sent messages limit exceeded."
            )

        fun serialNumberNotValid() =
            SDKProtocolException(
                errorCode = ErrorCode.SerialNumberNotValid,
                errorDescription = "Serial Number not valid.",
                errorDetail = "Invalid Serial number."
            )

        /**
         * Takes no cause, so the underlying connection error is not carried in this exception.
         */
        fun systemConnectionFailure() =
            SDKProtocolException(
                errorCode = ErrorCode.SystemConnectionFailure,
                errorDescription = "System connection failure.",
                errorDetail = "System connection failure."
            )

        fun transactionDataNotValid() =
            SDKProtocolException(
                errorCode = ErrorCode.TransactionDataNotValid,
                errorDescription = "Transaction data not valid.",
                errorDetail = "Transaction data not valid."
            )

        fun transactionIdNotRecognised() =
            SDKProtocolException(
                errorCode = ErrorCode.TransactionIdNotRecognised,
                errorDescription = "Transaction ID received is not valid for the receiving component.",
                errorDetail = "The Transaction ID received was invalid."
            )

        /**
         * Accepts a cause, so the underlying timeout's message, when non-null, becomes this
         * exception's message while errorDetail stays fixed.
         */
        fun transactionTimedOut(cause: Throwable? = null) =
            SDKProtocolException(
                errorCode = ErrorCode.TransactionTimedOut,
                errorDescription = "Transaction timed-out.",
                errorDetail = "Timeout expiry reached for the transaction.",
                cause = cause
            )

        /**
         * Differs from permanentSystemFailure only in its ErrorCode and wording. With no cause
         * parameter, nothing about the underlying failure is carried.
         */
        fun transientSystemFailure() =
            SDKProtocolException(
                errorCode = ErrorCode.TransientSystemFailure,
                errorDescription = "Transient system failure.",
                errorDetail = "Transient system failure."
            )
    }
}
