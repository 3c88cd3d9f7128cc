/*
 * Builds the HTTP request for ListEventSources as a POST to the root path. Its body is a JSON
 * object holding only the request's non-null Limit, NamePrefix and NextToken values. serialize
 * calls the private body function first, wraps the bytes as the body and then adds the JSON 1.1
 * content type.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.ListEventSourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class ListEventSourcesOperationSerializer : HttpSerialize<ListEventSourcesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListEventSourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeListEventSourcesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that is already on the builder and only adds this one
        // when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeListEventSourcesOperationBody(context: ExecutionContext, input: ListEventSourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    val limitDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val namePrefixDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NamePrefix"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val objectSerializer = serializer.beginStruct(SdkObjectDescriptor.build { field(limitDescriptor); field(namePrefixDescriptor); field(nextTokenDescriptor) })
    // Null properties write no key at all, so a request with only limit = 10 gives {"Limit":10}.
    input.limit?.let { objectSerializer.field(limitDescriptor, it) }
    input.namePrefix?.let { objectSerializer.field(namePrefixDescriptor, it) }
    input.nextToken?.let { objectSerializer.field(nextTokenDescriptor, it) }
    // The struct has to be closed before toByteArray, or the JSON output would be incomplete.
    objectSerializer.endStruct()
    return serializer.toByteArray()
}
