/*
 * Builds the form-URL-encoded request body for the DescribeAnomalyDetectors query action from a
 * DescribeAnomalyDetectorsRequest. Field descriptors give each form key its name. An object
 * descriptor groups these keys with fixed Action and Version literals. serializeStruct then writes
 * only the input fields that are non-null, and the serializer's bytes are returned. Dimension
 * elements are written by serializeDimensionDocument.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.DescribeAnomalyDetectorsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeAnomalyDetectorsOperationBody(context: ExecutionContext, input: DescribeAnomalyDetectorsRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val anomalyDetectorTypesDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("AnomalyDetectorTypes"))
    val dimensionsDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Dimensions"))
    val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxResults"))
    val metricNameDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MetricName"))
    val namespaceDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Namespace"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))

    // The QueryLiteral traits attach the fixed Action and Version pairs to the struct, so the
    // operation is named even when every input field is null.
    val objDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeAnomalyDetectorsInput"))
        trait(QueryLiteral("Action", "DescribeAnomalyDetectors"))
        trait(QueryLiteral("Version", "2010-08-01"))

        field(anomalyDetectorTypesDescriptor)
        field(dimensionsDescriptor)
        field(maxResultsDescriptor)
        field(metricNameDescriptor)
        field(namespaceDescriptor)
        field(nextTokenDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null list leaves the key out entirely, but an empty list still enters listField; what
        // that writes for zero elements is up to FormUrlSerializer.
        if (input.anomalyDetectorTypes != null) {
            listField(anomalyDetectorTypesDescriptor) {
                for (el1 in input.anomalyDetectorTypes) {
                    // Each enum element is written as its wire value string, taken from the value
                    // property.
                    serializeString(el1.value)
                }
            }
        }
        if (input.dimensions != null) {
            listField(dimensionsDescriptor) {
                for (el1 in input.dimensions) {
                    // Each Dimension is a nested structure, so it is wrapped with
                    // serializeDimensionDocument as a function reference and written as its own
                    // struct.
                    serializeSdkSerializable(el1.asSdkSerializable(::serializeDimensionDocument))
                }
            }
        }
        // The let on each scalar means a null value writes no key at all, rather than an empty
        // one.
        input.maxResults?.let { field(maxResultsDescriptor, it) }
        input.metricName?.let { field(metricNameDescriptor, it) }
        input.namespace?.let { field(namespaceDescriptor, it) }
        input.nextToken?.let { field(nextTokenDescriptor, it) }
    }

    // The bytes are taken only after serializeStruct returns, once every field has been written.
    return serializer.toByteArray()
}
