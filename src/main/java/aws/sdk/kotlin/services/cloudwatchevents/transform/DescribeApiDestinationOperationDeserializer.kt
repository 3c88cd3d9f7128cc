/*
 * Turns a DescribeApiDestination HTTP response into either a populated response builder or a
 * thrown exception. On success, the body decoder builds one field descriptor per JSON key and
 * registers them all in an object descriptor. It then walks the JSON object one key at a time and
 * writes each recognized value into the builder. On error, the whole body is read into memory and
 * parsed for an error code and message. Known codes are turned into modeled exceptions, and every
 * thrown exception gets error metadata attached first.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.ApiDestinationHttpMethod
import aws.sdk.kotlin.services.cloudwatchevents.model.ApiDestinationState
import aws.sdk.kotlin.services.cloudwatchevents.model.CloudWatchEventsException
import aws.sdk.kotlin.services.cloudwatchevents.model.DescribeApiDestinationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A key missing from the JSON leaves its builder property as it was. A key that appears twice is
 * assigned twice, so the later value wins.
 */
private fun deserializeDescribeApiDestinationOperationBody(builder: DescribeApiDestinationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val apiDestinationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiDestinationArn"))
    val apiDestinationStateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiDestinationState"))
    val connectionArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectionArn"))
    val creationTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val httpMethodDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HttpMethod"))
    val invocationEndpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InvocationEndpoint"))
    val invocationRateLimitPerSecondDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InvocationRateLimitPerSecond"))
    val lastModifiedTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedTime"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // The when branches below compare against the indexes of these registered descriptors, so a
    // descriptor left out of this list would never be matched.
    val objDescriptor = SdkObjectDescriptor.build {
        field(apiDestinationArnDescriptor)
        field(apiDestinationStateDescriptor)
        field(connectionArnDescriptor)
        field(creationTimeDescriptor)
        field(descriptionDescriptor)
        field(httpMethodDescriptor)
        field(invocationEndpointDescriptor)
        field(invocationRateLimitPerSecondDescriptor)
        field(lastModifiedTimeDescriptor)
        field(nameDescriptor)
    }

    // Each pass handles one key and its value. A matching index reads the value, any other
    // non-null index skips the value so the reader stays aligned, and null means the object has
    // ended.
    val iterator = deserializer.deserializeStruct(objDescriptor)
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            apiDestinationArnDescriptor.index -> builder.apiDestinationArn = iterator.deserializeString()
            // The raw string goes through the enum's fromValue instead of being stored directly;
            // HttpMethod on the line further down is handled the same way.
            apiDestinationStateDescriptor.index -> builder.apiDestinationState = ApiDestinationState.fromValue(iterator.deserializeString())
            connectionArnDescriptor.index -> builder.connectionArn = iterator.deserializeString()
            // The timestamp arrives as text holding epoch seconds. For example, the text 60 gives
            // the instant one minute after the epoch; LastModifiedTime is parsed the same way.
            creationTimeDescriptor.index -> builder.creationTime = Instant.fromEpochSeconds(iterator.deserializeString())
            descriptionDescriptor.index -> builder.description = iterator.deserializeString()
            httpMethodDescriptor.index -> builder.httpMethod = ApiDestinationHttpMethod.fromValue(iterator.deserializeString())
            invocationEndpointDescriptor.index -> builder.invocationEndpoint = iterator.deserializeString()
            invocationRateLimitPerSecondDescriptor.index -> builder.invocationRateLimitPerSecond = iterator.deserializeInt()
            lastModifiedTimeDescriptor.index -> builder.lastModifiedTime = Instant.fromEpochSeconds(iterator.deserializeString())
            nameDescriptor.index -> builder.name = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
}

/**
 * The body is read into bytes once, and withPayload wraps the response around those bytes, so the
 * exception deserializers below can still read the body after this function has consumed it.
 */
private suspend fun throwDescribeApiDestinationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // If the error body cannot be parsed, a generic exception wrapping the cause is thrown
    // instead, carrying response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw CloudWatchEventsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Map the error code to its modeled exception
    val ex: CloudWatchEventsException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudWatchEventsException(errorDetails.message)
    }

    // Metadata is attached whether the code was modeled or fell back to the generic exception,
    // which carries only the parsed message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
