/*
 * Reads a MetricStreamStatisticsConfiguration from an XML-named structure. Two list field
 * descriptors are registered on an object descriptor. A loop then asks the deserializer for the
 * next known field index and fills a builder until no field remains. Each IncludeMetrics element
 * is handed to deserializeMetricStreamStatisticsMetricDocument, which reads from the same
 * deserializer, so each nested read ends before the outer loop asks for the next field.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.a_2
import aws.sdk.kotlin.services.cloudwatch.model.MetricStreamStatisticsConfiguration
import aws.sdk.kotlin.services.cloudwatch.model.MetricStreamStatisticsMetric
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeMetricStreamStatisticsConfigurationDocument(deserializer: Deserializer): MetricStreamStatisticsConfiguration {
    val builder = MetricStreamStatisticsConfiguration.Builder()
    val additionalStatisticsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AdditionalStatistics"))
    val includeMetricsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("IncludeMetrics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("MetricStreamStatisticsConfiguration"))
        a_2.D("http://monitoring.amazonaws.com/doc/2010-08-01/", null, 2, null, this)
        field(additionalStatisticsDescriptor)
        field(includeMetricsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Assignment replaces the builder's list outright, so if the field appears twice
                // in the input, only the elements of the last occurrence are kept.
                additionalStatisticsDescriptor.index -> builder.additionalStatistics =
                    deserializer.deserializeList(additionalStatisticsDescriptor) {
                        val statistics = ArrayList<String>()
                        while (hasNextElement()) {
                            // Null entries are consumed with deserializeNull and dropped rather
                            // than stored, so a list of three entries with one null yields two
                            // strings.
                            if (nextHasValue()) statistics.add(deserializeString()) else deserializeNull()
                        }
                        statistics
                    }
                includeMetricsDescriptor.index -> builder.includeMetrics =
                    deserializer.deserializeList(includeMetricsDescriptor) {
                        val metrics = ArrayList<MetricStreamStatisticsMetric>()
                        while (hasNextElement()) {
                            // Each non-null element is read as a whole nested structure by the
                            // metric deserializer before hasNextElement is checked again.
                            if (nextHasValue()) metrics.add(deserializeMetricStreamStatisticsMetricDocument(deserializer)) else deserializeNull()
                        }
                        metrics
                    }
                // A null index means no fields are left and ends the loop; an index matching no
                // descriptor is passed over with skipValue, so unexpected elements do not stop
                // reading.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any field absent from the input is left unset on the builder.
    return builder.build()
}
