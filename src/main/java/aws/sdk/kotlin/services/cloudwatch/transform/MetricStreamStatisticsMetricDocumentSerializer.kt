/*
 * Writes a MetricStreamStatisticsMetric as a form-url structure holding at most two string fields.
 * The configuration serializer calls it for each IncludeMetrics entry.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.MetricStreamStatisticsMetric
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMetricStreamStatisticsMetricDocument(serializer: Serializer, input: MetricStreamStatisticsMetric) {
    val metricNameDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("MetricName"))
    val namespaceDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Namespace"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(FormUrlSerialName("MetricStreamStatisticsMetric"))
        field(metricNameDescriptor)
        field(namespaceDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property produces no field at all. Namespace is written before MetricName, which
        // is the reverse of the descriptor registration order.
        input.namespace?.let {
            field(namespaceDescriptor, it)
        }
        input.metricName?.let {
            field(metricNameDescriptor, it)
        }
    }
}
