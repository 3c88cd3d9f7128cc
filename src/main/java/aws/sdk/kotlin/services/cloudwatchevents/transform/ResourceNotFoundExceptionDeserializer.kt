/*
 * Turns an HTTP error response into a ResourceNotFoundException by reading the full body, parsing
 * it as JSON and copying any message member onto the builder. Unrecognised members are skipped,
 * and the built exception is handed back to the caller rather than thrown here.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.ResourceNotFoundException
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

internal class ResourceNotFoundExceptionDeserializer : HttpDeserialize<ResourceNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        // If the body reads as null, parsing is skipped entirely and the returned exception
        // carries no message.
        response.body.readAll()?.let {
            val deserializer = JsonDeserializer(it)
            val ResourceNotFoundExceptionMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val triviaobjDescriptor = SdkObjectDescriptor.build {
                field(ResourceNotFoundExceptionMessageDescriptor)
            }
            deserializer.deserializeStruct(triviaobjDescriptor) {
                while (true) {
                    // Each pass reads the next member. A null index ends the object and breaks the
                    // loop, and any member other than message is skipped.
                    when (findNextFieldIndex()) {
                        ResourceNotFoundExceptionMessageDescriptor.index -> builder.message = deserializeString()
                        null -> break
                        else -> skipValue()
                    }
                }
            }

        }
        return builder.build()
    }
}
