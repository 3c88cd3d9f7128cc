/*
 * Reads a ReplayDestination from a format-neutral Deserializer. It describes the two expected JSON
 * keys, Arn and FilterArns, as field descriptors, then walks the struct's fields one at a time and
 * stores each recognised value on a builder before building the result. Fields absent from the
 * input stay unset on the builder.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.ReplayDestination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReplayDestinationDocument(deserializer: Deserializer): ReplayDestination {
    val builder = ReplayDestination.Builder()
    val ReplayDestinationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ReplayDestinationFilterArnsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FilterArns"))
    // The when below matches on each descriptor's index, so a field must be registered in this
    // object descriptor for its key to be recognised.
    val triviaobjDescriptor = SdkObjectDescriptor.build {
        field(ReplayDestinationArnDescriptor)
        field(ReplayDestinationFilterArnsDescriptor)
    }
    deserializer.deserializeStruct(triviaobjDescriptor) {
        while (true) {
            // A null index means the struct has no more fields and breaks the loop. Any other
            // unrecognised key is skipped, so extra JSON members do not fail the read.
            when (findNextFieldIndex()) {
                ReplayDestinationArnDescriptor.index -> builder.arn = deserializeString()
                ReplayDestinationFilterArnsDescriptor.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(ReplayDestinationFilterArnsDescriptor) {
                        while (hasNextElement()) {
                            // Null elements are read and dropped, so ["a", null, "b"] becomes the
                            // two-element list ["a", "b"].
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull(); null
                            }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    builder.filterArns = col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
