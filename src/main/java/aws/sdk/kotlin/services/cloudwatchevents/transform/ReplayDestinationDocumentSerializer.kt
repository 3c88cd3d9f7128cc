/*
 * Writes a ReplayDestination as a JSON object with optional Arn and FilterArns members, using the
 * same key names that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.ReplayDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReplayDestinationDocument(serializer: Serializer, input: ReplayDestination) {
    val ReplayDestinationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ReplayDestinationFilterArnsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FilterArns"))
    val triviaobjDescriptor = SdkObjectDescriptor.build {
        field(ReplayDestinationArnDescriptor)
        field(ReplayDestinationFilterArnsDescriptor)
    }
    serializer.serializeStruct(triviaobjDescriptor) {
        // A null arn writes no Arn member at all, rather than a JSON null.
        input.arn?.let { field(ReplayDestinationArnDescriptor, it) }
        // The FilterArns member is written only when the list is non-null. An empty list still
        // produces the member, with no elements.
        if (input.filterArns != null) {
            listField(ReplayDestinationFilterArnsDescriptor) {
                for (el0 in input.filterArns) {
                    serializeString(el0)
                }
            }
        }
    }
}
