/*
 * Turns a ListTagsForResource HTTP response into either a ListTagsForResourceResponse or a thrown
 * exception. deserialize checks the status first: a non-success status goes to
 * throwListTagsForResourceError, which never returns, so only success bodies reach the JSON
 * parser. The error path reads the body once and rewraps the response around those bytes so the
 * per-error deserializers can read it again. It then picks a deserializer by error code and
 * attaches error metadata before throwing. The success parser collects the tags map into the
 * builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.isSuccess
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

class ListTagsForResourceOperationDeserializer : HttpDeserialize<ListTagsForResourceResponse> {
    override suspend fun deserialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, response: HttpResponse): ListTagsForResourceResponse {
        if (!response.status.isSuccess()) {
            throwListTagsForResourceError(context, response)
        }

        val builder = ListTagsForResourceResponse.Builder()
        response.body.readAll()?.let {
            deserializeListTagsForResourceOperationBody(builder, it)
        }
        return builder.build()
    }
}

private suspend fun throwListTagsForResourceError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload0 = response.body.readAll()
    // The body has already been consumed by readAll, so the typed deserializers below get
    // response0, which carries the already-read payload.
    val response0 = response.withPayload(payload0)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload0)
    } catch (ex: Exception) {
        // The error payload could not be parsed; the parse failure becomes the cause
        throw CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, response0, null)
        }
    }

    // Matching is by exact code string, so "ResourceNotFoundException" selects its typed
    // deserializer. Any code not listed falls back to a generic CloudWatchLogsException carrying
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, response0)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, response0)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, response0)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    // Metadata is set on typed and generic exceptions alike, using the parsed error details,
    // whereas the parse-failure path above passes null.
    setAseErrorMetadata(ex, response0, errorDetails)
    throw ex
}

private fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, bs: ByteArray) {
    val payload = bs
    val deserializer = JsonDeserializer(payload)
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_descriptor = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An absent tags key leaves builder.tags unset, while an empty JSON object sets it
                // to an empty map.
                TAGS_DESCRIPTOR.index -> {
                    val entries = deserializer.deserializeMap(TAGS_DESCRIPTOR)
                    val map0 = mutableMapOf<String, String>()
                    while (entries.hasNextEntry()) {
                        val k0 = entries.key()
                        // Entries with a null value are consumed but not kept
                        if (entries.nextHasValue()) {
                            // A duplicate key replaces the earlier value in map0.
                            map0[k0] = entries.deserializeString()
                        } else {
                            entries.deserializeNull()
                        }
                    }
                    builder.tags = map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
