/*
 * Turns an HTTP error response into an InvalidSequenceTokenException. The deserializer reads the
 * whole body and, when there is one, hands the bytes to a private JSON parser that fills the
 * builder's expectedSequenceToken and message fields. The builder is then built and returned
 * whether or not a body was read. The exception is returned, not thrown, so throwing it is up to
 * the caller.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.InvalidSequenceTokenException
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InvalidSequenceTokenExceptionDeserializer : HttpDeserialize<InvalidSequenceTokenException> {
    override suspend fun deserialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, response: HttpResponse): InvalidSequenceTokenException {
        val builder = InvalidSequenceTokenException.Builder()
        // A null body skips parsing, so the exception is built with both fields unset.
        response.body.readAll()?.let {
            deserializeInvalidSequenceTokenExceptionError(builder, it)
        }

        return builder.build()
    }
}

private fun deserializeInvalidSequenceTokenExceptionError(builder: InvalidSequenceTokenException.Builder, bs: ByteArray) {
    val payload = bs
    val deserializer = JsonDeserializer(payload)
    val EXPECTEDSEQUENCETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedSequenceToken"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_descriptor = SdkObjectDescriptor.build {
        field(EXPECTEDSEQUENCETOKEN_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_descriptor) {
        // Fields can arrive in any order. Each key found is matched against the two descriptor
        // indexes and anything else is skipped. A null from findNextFieldIndex ends the object. A
        // repeated key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXPECTEDSEQUENCETOKEN_DESCRIPTOR.index -> builder.expectedSequenceToken = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
