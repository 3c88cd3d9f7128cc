/*
 * Reads one InsightRuleContributorDatapoint from an XML deserializer. It matches child elements to
 * the ApproximateValue and Timestamp descriptors and returns the built model.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.a_2
import aws.sdk.kotlin.services.cloudwatch.model.InsightRuleContributorDatapoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeInsightRuleContributorDatapointDocument(deserializer: Deserializer): InsightRuleContributorDatapoint {
    val builder = InsightRuleContributorDatapoint.Builder()
    val OBJ_DESCRIPTOR_1 = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("ApproximateValue"))
val OBJ_DESCRIPTOR_2 = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("Timestamp"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("InsightRuleContributorDatapoint"))
    a_2.D("http://monitoring.amazonaws.com/doc/2010-08-01/", null, 2, null, this)
    field(OBJ_DESCRIPTOR_1)
    field(OBJ_DESCRIPTOR_2)

}

  // The loop asks for the next known field until findNextFieldIndex returns null. Unrecognised
  // children are skipped, and fields absent from the XML stay unset on the builder.
  deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OBJ_DESCRIPTOR_1.index -> builder.approximateValue = deserializeDouble()
                // The timestamp arrives as text, so it is parsed as ISO 8601 into an Instant.
                OBJ_DESCRIPTOR_2.index -> builder.timestamp = Instant.fromIso8601(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
