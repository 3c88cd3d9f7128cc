/*
 * Reads one MetricAlarm XML element into a MetricAlarm model. A descriptor per field records its
 * serial kind and element name, and the object descriptor registers all of them under the
 * MetricAlarm element and namespace. A single read loop dispatches on the next field index into a
 * builder. Scalars are read directly, while timestamps and enums are read as text and converted.
 * The five list fields are read entry by entry, and Dimension and MetricDataQuery entries are
 * handed to their own document deserializers.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.ComparisonOperator
import aws.sdk.kotlin.services.cloudwatch.model.Dimension
import aws.sdk.kotlin.services.cloudwatch.model.EvaluationState
import aws.sdk.kotlin.services.cloudwatch.model.MetricAlarm
import aws.sdk.kotlin.services.cloudwatch.model.MetricDataQuery
import aws.sdk.kotlin.services.cloudwatch.model.StandardUnit
import aws.sdk.kotlin.services.cloudwatch.model.StateValue
import aws.sdk.kotlin.services.cloudwatch.model.Statistic
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

public fun deserializeMetricAlarmDocument(deserializer: Deserializer): MetricAlarm {
    // The builder collects values as they are found. Fields absent from the XML stay unset when
    // build() is called at the end.
    val bld = MetricAlarm.Builder()
    // ActionsEnabled is the one Boolean field, and the loop reads it with deserializeBoolean.
    val actionsEnabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("ActionsEnabled"))
    val alarmActionsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AlarmActions"))
    val alarmArnDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AlarmArn"))
    // Timestamp-kind descriptors only describe the field. The loop below reads their content as a
    // string and parses it with Instant.fromIso8601.
    val alarmConfigurationUpdatedTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("AlarmConfigurationUpdatedTimestamp"))
    val alarmDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AlarmDescription"))
    val alarmNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AlarmName"))
    val comparisonOperatorDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("ComparisonOperator"))
    val datapointsToAlarmDescriptor = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("DatapointsToAlarm"))
    // Dimensions and Metrics hold nested structures, while AlarmActions, InsufficientDataActions
    // and OKActions hold strings.
    val dimensionsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Dimensions"))
    // EvaluateLowSampleCountPercentile, ExtendedStatistic and TreatMissingData are plain strings,
    // not enums, so their text is stored unchanged.
    val evaluateLowSampleCountPercentileDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EvaluateLowSampleCountPercentile"))
    val evaluationPeriodsDescriptor = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("EvaluationPeriods"))
    val evaluationStateDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("EvaluationState"))
    val extendedStatisticDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ExtendedStatistic"))
    val insufficientDataActionsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("InsufficientDataActions"))
    val metricNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MetricName"))
    val metricsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Metrics"))
    val namespaceDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Namespace"))
    val okActionsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("OKActions"))
    val periodDescriptor = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Period"))
    val stateReasonDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StateReason"))
    val stateReasonDataDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StateReasonData"))
    val stateTransitionedTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("StateTransitionedTimestamp"))
    val stateUpdatedTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("StateUpdatedTimestamp"))
    val stateValueDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("StateValue"))
    val statisticDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Statistic"))
    val thresholdDescriptor = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("Threshold"))
    val thresholdMetricIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ThresholdMetricId"))
    val treatMissingDataDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TreatMissingData"))
    val unitDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Unit"))
    // Every descriptor matched in the loop below is registered here, under the MetricAlarm element
    // name and namespace that the struct read expects.
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("MetricAlarm"))
        trait(XmlNamespace("http://monitoring.amazonaws.com/doc/2010-08-01/"))
        field(actionsEnabledDescriptor)
        field(alarmActionsDescriptor)
        field(alarmArnDescriptor)
        field(alarmConfigurationUpdatedTimestampDescriptor)
        field(alarmDescriptionDescriptor)
        field(alarmNameDescriptor)
        field(comparisonOperatorDescriptor)
        field(datapointsToAlarmDescriptor)
        field(dimensionsDescriptor)
        field(evaluateLowSampleCountPercentileDescriptor)
        field(evaluationPeriodsDescriptor)
        field(evaluationStateDescriptor)
        field(extendedStatisticDescriptor)
        field(insufficientDataActionsDescriptor)
        field(metricNameDescriptor)
        field(metricsDescriptor)
        field(namespaceDescriptor)
        field(okActionsDescriptor)
        field(periodDescriptor)
        field(stateReasonDescriptor)
        field(stateReasonDataDescriptor)
        field(stateTransitionedTimestampDescriptor)
        field(stateUpdatedTimestampDescriptor)
        field(stateValueDescriptor)
        field(statisticDescriptor)
        field(thresholdDescriptor)
        field(thresholdMetricIdDescriptor)
        field(treatMissingDataDescriptor)
        field(unitDescriptor)
    }
    // The loop ends only when findNextFieldIndex returns null, and children with no matching
    // descriptor are skipped. Each case assigns rather than appends. So a field repeated in the
    // XML keeps its last value, and a repeated list field replaces the earlier list instead of
    // merging with it.
    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                actionsEnabledDescriptor.index -> bld.actionsEnabled = deserializeBoolean()
                // List entries without a value are consumed with deserializeNull but not added.
                // For example, an AlarmActions list of three entries whose middle one is empty
                // yields a two-element list. The other four lists follow the same rule.
                alarmActionsDescriptor.index -> {
                    // The list is read through the outer deserializer with the field's own
                    // descriptor. The block returns col0, which becomes alarmActions.
                    bld.alarmActions = deserializer.deserializeList(alarmActionsDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                }
                alarmArnDescriptor.index -> bld.alarmArn = deserializeString()
                // The text is parsed as ISO-8601, and the two state timestamps use the same
                // conversion.
                alarmConfigurationUpdatedTimestampDescriptor.index -> bld.alarmConfigurationUpdatedTimestamp = Instant.fromIso8601(deserializeString())
                alarmDescriptionDescriptor.index -> bld.alarmDescription = deserializeString()
                alarmNameDescriptor.index -> bld.alarmName = deserializeString()
                // Enum fields are read as strings and mapped through fromValue.
                // ComparisonOperator, EvaluationState, StateValue, Statistic and Unit all follow
                // this pattern.
                comparisonOperatorDescriptor.index -> bld.comparisonOperator = ComparisonOperator.fromValue(deserializeString())
                // DatapointsToAlarm, EvaluationPeriods and Period are read as Int values, matching
                // their Integer serial kind.
                datapointsToAlarmDescriptor.index -> bld.datapointsToAlarm = deserializeInt()
                dimensionsDescriptor.index -> {
                    bld.dimensions = deserializer.deserializeList(dimensionsDescriptor) {
                        val col1 = mutableListOf<Dimension>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                // Each non-empty entry is read as a nested Dimension element by
                                // deserializeDimensionDocument, which shares this deserializer.
                                // col1 keeps the results in document order.
                                col1.add(deserializeDimensionDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col1
                    }
                }
                evaluateLowSampleCountPercentileDescriptor.index -> bld.evaluateLowSampleCountPercentile = deserializeString()
                evaluationPeriodsDescriptor.index -> bld.evaluationPeriods = deserializeInt()
                evaluationStateDescriptor.index -> bld.evaluationState = EvaluationState.fromValue(deserializeString())
                extendedStatisticDescriptor.index -> bld.extendedStatistic = deserializeString()
                // InsufficientDataActions is read like AlarmActions: a list of strings with empty
                // entries dropped.
                insufficientDataActionsDescriptor.index -> {
                    bld.insufficientDataActions = deserializer.deserializeList(insufficientDataActionsDescriptor) {
                        val col2 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col2.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                        col2
                    }
                }
                metricNameDescriptor.index -> bld.metricName = deserializeString()
                metricsDescriptor.index -> {
                    bld.metrics = deserializer.deserializeList(metricsDescriptor) {
                        val col3 = mutableListOf<MetricDataQuery>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                // Metrics entries are nested MetricDataQuery elements. Each is
                                // read by deserializeMetricDataQueryDocument on the shared
                                // deserializer and kept in document order.
                                col3.add(deserializeMetricDataQueryDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col3
                    }
                }
                namespaceDescriptor.index -> bld.namespace = deserializeString()
                // The XML element is OKActions while the builder property is okActions. The
                // descriptor, not the property name, decides which element is matched.
                okActionsDescriptor.index -> {
                    bld.okActions = deserializer.deserializeList(okActionsDescriptor) {
                        val col4 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col4.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                        col4
                    }
                }
                periodDescriptor.index -> bld.period = deserializeInt()
                // StateReason and StateReasonData are both stored as raw strings, and
                // StateReasonData is not parsed here.
                stateReasonDescriptor.index -> bld.stateReason = deserializeString()
                stateReasonDataDescriptor.index -> bld.stateReasonData = deserializeString()
                stateTransitionedTimestampDescriptor.index -> bld.stateTransitionedTimestamp = Instant.fromIso8601(deserializeString())
                stateUpdatedTimestampDescriptor.index -> bld.stateUpdatedTimestamp = Instant.fromIso8601(deserializeString())
                stateValueDescriptor.index -> bld.stateValue = StateValue.fromValue(deserializeString())
                statisticDescriptor.index -> bld.statistic = Statistic.fromValue(deserializeString())
                // Threshold is the only Double field and is read with deserializeDouble.
                thresholdDescriptor.index -> bld.threshold = deserializeDouble()
                // ThresholdMetricId is stored as text, separate from the Threshold double read
                // just above.
                thresholdMetricIdDescriptor.index -> bld.thresholdMetricId = deserializeString()
                treatMissingDataDescriptor.index -> bld.treatMissingData = deserializeString()
                unitDescriptor.index -> bld.unit = StandardUnit.fromValue(deserializeString())
                // Reaching the end of the MetricAlarm element stops the loop, and build() then
                // runs with whatever fields were seen.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return bld.build()
}
