/*
 * Encodes a GetMetricWidgetImageRequest as a form-URL body. The descriptors name the two input
 * fields and carry the fixed Action and Version literals, and the serializer writes the struct
 * into bytes.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.GetMetricWidgetImageRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeGetMetricWidgetImageOperationBody(context: ExecutionContext, input: GetMetricWidgetImageRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val OBJ_DESCRIPTOR_1 = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MetricWidget"))
val OBJ_DESCRIPTOR_2 = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OutputFormat"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetMetricWidgetImageInput"))
    trait(QueryLiteral("Action", "GetMetricWidgetImage"))
    trait(QueryLiteral("Version", "2010-08-01"))
    field(OBJ_DESCRIPTOR_1)
    field(OBJ_DESCRIPTOR_2)

}

  serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null inputs are left out rather than sent empty. For example, with only metricWidget
        // set, the body holds the literals and MetricWidget but no OutputFormat.
        input.metricWidget?.let { field(OBJ_DESCRIPTOR_1, it)}
        input.outputFormat?.let { field(OBJ_DESCRIPTOR_2, it)}
}
    return serializer.toByteArray()
}
