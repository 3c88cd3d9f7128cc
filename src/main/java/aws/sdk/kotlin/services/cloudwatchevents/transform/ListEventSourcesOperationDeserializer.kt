/*
 * Turns ListEventSources HTTP responses into either filled response builders or thrown exceptions.
 * The body function walks the JSON object field by field and copies the event source list and the
 * paging token into a ListEventSourcesResponse.Builder. The error function reads the whole body
 * once, parses the error code from the headers and body, and picks a matching exception. It then
 * attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.CloudWatchEventsException
import aws.sdk.kotlin.services.cloudwatchevents.model.EventSource
import aws.sdk.kotlin.services.cloudwatchevents.model.ListEventSourcesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fields that are absent from the payload leave the builder untouched, and unknown fields are
 * skipped, so a payload of {} gives an empty builder.
 */
private fun deserializeListEventSourcesOperationBody(builder: ListEventSourcesResponse.Builder, payload: ByteArray) {
  val deserializer = JsonDeserializer(payload)
    // The descriptors match JSON keys by exact name, and the index that findNextFieldIndex returns
    // for each one comes from registering it in objDescriptor below.
    val eventSourcesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EventSources"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(eventSourcesDescriptor)
        field(nextTokenDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                eventSourcesDescriptor.index -> {
                    // A fresh list is built on each occurrence, so a repeated key replaces the
                    // earlier list instead of adding to it.
                    val col0 = mutableListOf<EventSource>()
                    deserializer.deserializeList(eventSourcesDescriptor) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeEventSourceDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            // JSON nulls are read and then dropped, so [a, null, b] becomes a list
                            // of two elements.
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    builder.eventSources = col0
                }
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * The return type Nothing means every path ends in a throw.
 */
private suspend fun throwListEventSourcesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The already-read bytes are paired with the response so that the exception deserializers
    // below can read the payload even though its stream was consumed above.
    val payloadResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        throw CloudWatchEventsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, payloadResponse, null)
        }
    }

    // Only two error codes map to specific exception types; any other code, including an unknown
    // one, falls back to a generic exception that carries the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, payloadResponse)
        "OperationDisabledException" -> OperationDisabledExceptionDeserializer().deserialize(context, payloadResponse)
        else -> CloudWatchEventsException(errorDetails.message)
    }
    setAseErrorMetadata(ex, payloadResponse, errorDetails)
    throw ex
}
