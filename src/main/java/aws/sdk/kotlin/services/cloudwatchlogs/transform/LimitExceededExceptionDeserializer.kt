/*
 * Builds a LimitExceededException from an HTTP error response. deserialize reads the full body
 * and, if it is not null, passes it to a private JSON parser that sets only the message field on
 * the builder. Unknown keys are skipped, and the loop ends when findNextFieldIndex returns null.
 * The built exception is returned rather than thrown, leaving the caller to throw it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class LimitExceededExceptionDeserializer : HttpDeserialize<LimitExceededException> {
    override suspend fun deserialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, response: HttpResponse): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // With no body, the returned exception has no message set.
        response.body.readAll()?.let {
            deserializeLimitExceededExceptionError(builder, it)
        }

        return builder.build()
    }
}

private fun deserializeLimitExceededExceptionError(builder: LimitExceededException.Builder, bs: ByteArray) {
    val payload = bs
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_descriptor = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated message key overwrites the earlier value.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
