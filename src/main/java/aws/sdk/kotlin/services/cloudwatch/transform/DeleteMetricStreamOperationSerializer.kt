/*
 * Builds the DeleteMetricStream HTTP request as a form-encoded POST to the root path. serialize
 * creates the builder and takes its body from serializeDeleteMetricStreamOperationBody, which
 * writes fixed Action and Version pairs plus the stream name.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.DeleteMetricStreamRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteMetricStreamOperationSerializer : HttpSerialize<DeleteMetricStreamRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteMetricStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        builder.body = HttpBody.fromBytes(serializeDeleteMetricStreamOperationBody(context, input))
        // Only declare a content type when there is an actual payload
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves in place any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

private fun serializeDeleteMetricStreamOperationBody(context: ExecutionContext, input: DeleteMetricStreamRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The object descriptor and the field write below share this one descriptor, so both use the
    // same "Name" key.
    val Name = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Name"))
    val rootDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteMetricStreamInput"))
        // Each QueryLiteral trait writes a fixed pair no matter what the input holds, so every
        // body carries Action=DeleteMetricStream and Version=2010-08-01.
        trait(QueryLiteral("Action", "DeleteMetricStream"))
        trait(QueryLiteral("Version", "2010-08-01"))
        field(Name)
    }

    serializer.serializeStruct(rootDescriptor) {
        // When name is null, no Name pair is written and the body holds only the literal Action
        // and Version entries.
        input.name?.let { field(Name, it) }
    }

    return serializer.toByteArray()
}
