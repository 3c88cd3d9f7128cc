/*
 * Builds the DescribeApiDestination HTTP request: a POST to the root path whose JSON body holds
 * only the Name field. serialize creates the request builder, sets the method and path, and gets
 * the body bytes from the private serializer function. It then sets the JSON Content-Type when the
 * body is not empty.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.DescribeApiDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.toHttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class DescribeApiDestinationOperationSerializer : HttpSerialize<DescribeApiDestinationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeApiDestinationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        
        val payload = serializeDescribeApiDestinationOperationBody(context, input)
        builder.body = payload.toHttpBody() 

        // setMissing leaves any Content-Type that is already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}

private fun serializeDescribeApiDestinationOperationBody(context: ExecutionContext, input: DescribeApiDestinationRequest): ByteArray {
    val serializer = JsonSerializer()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
    }
    val struct = serializer.beginStruct(objDescriptor)
    // A null name is left out entirely rather than written as a JSON null.
    input.name?.let { struct.field(nameDescriptor, it) }
    struct.endStruct()
    return serializer.toByteArray()
}
