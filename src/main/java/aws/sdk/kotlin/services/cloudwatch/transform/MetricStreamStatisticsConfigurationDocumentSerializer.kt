/*
 * Writes a MetricStreamStatisticsConfiguration as a form-url structure. It is the write-side
 * counterpart of the XML deserializer but uses FormUrlSerialName names. Each non-null list becomes
 * a list field. Metric entries are delegated to serializeMetricStreamStatisticsMetricDocument, and
 * statistic entries are written as plain strings.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.MetricStreamStatisticsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMetricStreamStatisticsConfigurationDocument(serializer: Serializer, input: MetricStreamStatisticsConfiguration) {
    val additionalStatisticsDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("AdditionalStatistics"))
    val includeMetricsDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("IncludeMetrics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(FormUrlSerialName("MetricStreamStatisticsConfiguration"))
        field(additionalStatisticsDescriptor)
        field(includeMetricsDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // IncludeMetrics is written before AdditionalStatistics, which is the reverse of the order
        // in which the fields are registered on the descriptor.
        if (input.includeMetrics != null) {
            listField(includeMetricsDescriptor) {
                for (metric in input.includeMetrics) {
                    // asSdkSerializable pairs each metric with the metric serializer, so nested
                    // fields are written inside this list's entry.
                    serializeSdkSerializable(asSdkSerializable(metric, ::serializeMetricStreamStatisticsMetricDocument))
                }
            }
        }
        // A null list is omitted entirely, while an empty non-null list still opens a list field
        // with no entries.
        if (input.additionalStatistics != null) {
            listField(additionalStatisticsDescriptor) {
                for (statistic in input.additionalStatistics) {
                    serializeString(statistic)
                }
            }
        }
    }
}
