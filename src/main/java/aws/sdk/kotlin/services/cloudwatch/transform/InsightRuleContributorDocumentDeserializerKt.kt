/*
 * Reads an InsightRuleContributor from XML: a double aggregate value, a Datapoints list and a Keys
 * list of strings. Each Datapoints entry is handed to
 * deserializeInsightRuleContributorDatapointDocument on the same deserializer. Both lists follow
 * one pattern: walk the elements, parse the present ones and discard nil entries.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.a_2
import aws.sdk.kotlin.services.cloudwatch.model.InsightRuleContributor
import aws.sdk.kotlin.services.cloudwatch.model.InsightRuleContributorDatapoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeInsightRuleContributorDocument(deserializer: Deserializer): InsightRuleContributor {
    val builder = InsightRuleContributor.Builder()
    val OBJ_DESCRIPTOR_1 = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("ApproximateAggregateValue"))
val OBJ_DESCRIPTOR_2 = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Datapoints"))
val OBJ_DESCRIPTOR_3 = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Keys"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("InsightRuleContributor"))
    a_2.D("http://monitoring.amazonaws.com/doc/2010-08-01/", null, 2, null, this)
    field(OBJ_DESCRIPTOR_1)
    field(OBJ_DESCRIPTOR_2)
    field(OBJ_DESCRIPTOR_3)

}

  deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OBJ_DESCRIPTOR_1.index -> builder.approximateAggregateValue = deserializeDouble()
                OBJ_DESCRIPTOR_2.index -> {
                    // The list is opened on the outer deserializer, so each nested datapoint parse
                    // continues from the same read position.
                    val elements = deserializer.deserializeList(OBJ_DESCRIPTOR_2)
                    val datapoints = ArrayList<InsightRuleContributorDatapoint>()
                    while (elements.hasNextElement()) {
                        if (elements.nextHasValue()) {
                            datapoints.add(deserializeInsightRuleContributorDatapointDocument(deserializer))
                        } else {
                            // null list entries are consumed and dropped
                            elements.deserializeNull()
                        }
                    }
                    // The list is assigned even when it has no entries, so an empty Datapoints
                    // element gives an empty list rather than an unset field.
                    builder.datapoints = datapoints
                }
                OBJ_DESCRIPTOR_3.index -> {
                    val elements = deserializer.deserializeList(OBJ_DESCRIPTOR_3)
                    val keys = ArrayList<String>()
                    while (elements.hasNextElement()) {
                        if (elements.nextHasValue()) {
                            keys.add(elements.deserializeString())
                        } else {
                            elements.deserializeNull()
                        }
                    }
                    // For example, a Keys element with three entries, the second of them nil,
                    // gives a two-item list holding the first and third strings.
                    builder.keys = keys
                }
                // Unknown children are skipped, and parsing stops once no field remains.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
