/*
 * Turns a CloudWatch GetInsightRuleReport XML reply into response builder fields, or turns an
 * error reply into a thrown exception. The body reader first checks that the outer response
 * element holds a result element. It then walks the result's children in whatever order they
 * arrive, setting scalars directly and building each list element by element on the same
 * deserializer. The error path reads the body once, parses the error code and message, picks an
 * exception by code, and attaches metadata from the same wrapped response before throwing.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.CloudWatchException
import aws.sdk.kotlin.services.cloudwatch.model.GetInsightRuleReportResponse
import aws.sdk.kotlin.services.cloudwatch.model.InsightRuleContributor
import aws.sdk.kotlin.services.cloudwatch.model.InsightRuleMetricDatapoint
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Only members present in the XML are assigned, so any field missing from the reply keeps the
 * value the builder already had.
 */
internal fun deserializeGetInsightRuleReportOperationBody(builder: GetInsightRuleReportResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // The awsQuery response wraps the actual result in a <GetInsightRuleReportResponse> element
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GetInsightRuleReportResult"))
    val OP_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GetInsightRuleReportResponse"))
        field(RESULT_DESCRIPTOR)
    }
    // The first child found must be the result element, or reading stops here. For example, an
    // empty outer element yields a null index, which does not match, so the call throws before any
    // member is read.
    if (deserializer.deserializeStruct(OP_DESCRIPTOR).findNextFieldIndex() != RESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap GetInsightRuleReport response")
    }

    val AGGREGATE_VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("AggregateValue"))
    val AGGREGATION_STATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AggregationStatistic"))
    val APPROXIMATE_UNIQUE_COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("ApproximateUniqueCount"))
    val CONTRIBUTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Contributors"))
    val KEY_LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("KeyLabels"))
    val METRIC_DATAPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("MetricDatapoints"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://monitoring.amazonaws.com/doc/2010-08-01/"))
        trait(XmlSerialName("GetInsightRuleReportResult"))
        field(AGGREGATE_VALUE_DESCRIPTOR)
        field(AGGREGATION_STATISTIC_DESCRIPTOR)
        field(APPROXIMATE_UNIQUE_COUNT_DESCRIPTOR)
        field(CONTRIBUTORS_DESCRIPTOR)
        field(KEY_LABELS_DESCRIPTOR)
        field(METRIC_DATAPOINTS_DESCRIPTOR)
    }

    // Reads the children of the result element; the descriptors built above supply the indices
    // matched in the loop.
    val members = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Runs until findNextFieldIndex returns null, meaning the result element has no more children.
    loop@while (true) {
        when (members.findNextFieldIndex()) {
            AGGREGATE_VALUE_DESCRIPTOR.index -> builder.aggregateValue = members.deserializeDouble()
            AGGREGATION_STATISTIC_DESCRIPTOR.index -> builder.aggregationStatistic = members.deserializeString()
            APPROXIMATE_UNIQUE_COUNT_DESCRIPTOR.index -> builder.approximateUniqueCount = members.deserializeLong()
            CONTRIBUTORS_DESCRIPTOR.index -> {
                // List elements are read through the shared deserializer, so each nested
                // contributor document consumes input from the current stream position.
                val elements = deserializer.deserializeList(CONTRIBUTORS_DESCRIPTOR)
                val contributors = ArrayList<InsightRuleContributor>()
                while (elements.hasNextElement()) {
                    // Entries without a value are consumed and dropped, so the list holds only
                    // real entries; three entries with one empty yields a list of two.
                    if (elements.nextHasValue()) {
                        contributors.add(deserializeInsightRuleContributorDocument(deserializer))
                    } else {
                        elements.deserializeNull()
                    }
                }
                // A fresh list is assigned after each Contributors element, so a repeated element
                // replaces the earlier list rather than extending it.
                builder.contributors = contributors
            }
            KEY_LABELS_DESCRIPTOR.index -> {
                val elements = deserializer.deserializeList(KEY_LABELS_DESCRIPTOR)
                val keyLabels = ArrayList<String>()
                while (elements.hasNextElement()) {
                    if (elements.nextHasValue()) {
                        keyLabels.add(elements.deserializeString())
                    } else {
                        elements.deserializeNull()
                    }
                }
                builder.keyLabels = keyLabels
            }
            METRIC_DATAPOINTS_DESCRIPTOR.index -> {
                val elements = deserializer.deserializeList(METRIC_DATAPOINTS_DESCRIPTOR)
                val metricDatapoints = ArrayList<InsightRuleMetricDatapoint>()
                while (elements.hasNextElement()) {
                    if (elements.nextHasValue()) {
                        metricDatapoints.add(deserializeInsightRuleMetricDatapointDocument(deserializer))
                    } else {
                        elements.deserializeNull()
                    }
                }
                builder.metricDatapoints = metricDatapoints
            }
            // Ends the loop once no children remain; any unrecognized element falls to the skip
            // branch below, so unknown members in the reply do not stop parsing.
            null -> break@loop
            else -> members.skipValue()
        }
    }
}

/**
 * Always throws, which the Nothing return type enforces.
 */
internal suspend fun throwGetInsightRuleReportError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read in full once, and the same bytes feed both the error parser and the wrapped
    // response handed to the per-code deserializers.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A null payload becomes an exception here, which the catch below turns into the generic
        // failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Any parse failure becomes a generic CloudWatchException with the cause attached and no
        // parsed error details.
        throw CloudWatchException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Known codes get their own exception types; any other code falls back to a generic exception
    // that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "MissingParameter" -> MissingRequiredParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudWatchException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
