/*
 * Encodes a ListMetricStreamsRequest as a form-url-encoded query body. The struct descriptor
 * carries Action and Version as literal traits, and the two optional request fields are declared
 * as typed fields. The serializer writes the struct and returns its bytes to the operation
 * serializer.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.ListMetricStreamsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeListMetricStreamsOperationBody(context: ExecutionContext, input: ListMetricStreamsRequest): ByteArray {
    val serializer = FormUrlSerializer().apply {
        val MaxResultsSerialName = FormUrlSerialName("MaxResults")
        val NextTokenSerialName = FormUrlSerialName("NextToken")
        val ListMetricStreamsInputSerialName = FormUrlSerialName("ListMetricStreamsInput")
        val ListMetricStreamsInputDescriptorBuilder = SdkObjectDescriptor.Builder()
        ListMetricStreamsInputDescriptorBuilder.trait(ListMetricStreamsInputSerialName)
        // These literals belong to the struct descriptor rather than to the input, so a request
        // with no fields set still names the action and API version.
        ListMetricStreamsInputDescriptorBuilder.trait(QueryLiteral("Action", "ListMetricStreams"))
        ListMetricStreamsInputDescriptorBuilder.trait(QueryLiteral("Version", "2010-08-01"))
        val MaxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, MaxResultsSerialName)
        ListMetricStreamsInputDescriptorBuilder.field(MaxResultsDescriptor)
        val NextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, NextTokenSerialName)
        ListMetricStreamsInputDescriptorBuilder.field(NextTokenDescriptor)
        val objSerializer = beginStruct(ListMetricStreamsInputDescriptorBuilder.build())
        // Null fields are left out of the body entirely, with no empty placeholder. For example, a
        // request with only nextToken set writes NextToken but no MaxResults.
        input.maxResults?.let {
            objSerializer.field(MaxResultsDescriptor, it)
        }
        input.nextToken?.let {
            objSerializer.field(NextTokenDescriptor, it)
        }
        objSerializer.endStruct()
    }
    // The bytes are taken only after endStruct has run inside apply, so the struct is complete.
    return serializer.toByteArray()
}
