/*
 * Reads a MetricStreamStatisticsMetric (MetricName and Namespace strings) from an XML-named
 * structure. It loops over field indexes reported by the deserializer and fills a builder. The
 * configuration deserializer calls it once for each IncludeMetrics element and shares its
 * deserializer with it.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.a_2
import aws.sdk.kotlin.services.cloudwatch.model.MetricStreamStatisticsMetric
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeMetricStreamStatisticsMetricDocument(deserializer: Deserializer): MetricStreamStatisticsMetric {
    val builder = MetricStreamStatisticsMetric.Builder()
    val metricNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MetricName"))
    val namespaceDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Namespace"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("MetricStreamStatisticsMetric"))
        a_2.D("http://monitoring.amazonaws.com/doc/2010-08-01/", null, 2, null, this)
        field(metricNameDescriptor)
        field(namespaceDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Fields are matched by descriptor index, so the order of these branches does not
                // depend on the element order in the input; a repeated field keeps its last value.
                namespaceDescriptor.index -> builder.namespace = deserializeString()
                metricNameDescriptor.index -> builder.metricName = deserializeString()
                // A null index ends the structure, and unknown fields are skipped so that they do
                // not abort the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
