/*
 * Builds a ResourceAlreadyExistsException from an HTTP error response. The whole body is read,
 * parsed as a JSON object, and its message member is copied onto the exception builder. Other
 * members are skipped. The exception is returned, not thrown, so the caller decides how to raise
 * it.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ResourceAlreadyExistsExceptionDeserializer : HttpDeserialize<ResourceAlreadyExistsException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceAlreadyExistsException {
        val builder = ResourceAlreadyExistsException.Builder()
        // When readAll returns null there is nothing to parse, and the exception is built with no
        // message set.
        response.body.readAll()?.let {
            val deserializer = JsonDeserializer(it)
            // The JSON key here is lowercase message, unlike the capitalised keys used by the
            // document deserializers.
            val ResourceAlreadyExistsExceptionMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val triviaobjDescriptor = SdkObjectDescriptor.build {
                field(ResourceAlreadyExistsExceptionMessageDescriptor)
            }
            deserializer.deserializeStruct(triviaobjDescriptor) {
                while (true) {
                    when (findNextFieldIndex()) {
                        ResourceAlreadyExistsExceptionMessageDescriptor.index -> builder.message = deserializeString()
                        null -> break
                        else -> skipValue()
                    }
                }
            }

        }
        return builder.build()
    }
}
