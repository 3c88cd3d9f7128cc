/*
 * Reads a Replay from a Deserializer by registering nine field descriptors, one per JSON key, then
 * looping over the struct's fields and assigning each recognised value to a Replay builder. Five
 * keys are timestamps, one is an enum and the rest are plain strings. All nine are read as strings
 * first and converted where needed. Missing keys leave their builder property unset, and build()
 * runs once the struct has no more fields.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.Replay
import aws.sdk.kotlin.services.cloudwatchevents.model.ReplayState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeReplayDocument(deserializer: Deserializer): Replay {
    val builder = Replay.Builder()
    // These fields are declared with SerialKind.Timestamp, but the loop below reads them with
    // deserializeString and converts the text itself.
    val ReplayEventEndTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EventEndTime"))
    val ReplayEventLastReplayedTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EventLastReplayedTime"))
    val ReplayEventSourceArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EventSourceArn"))
    val ReplayEventStartTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EventStartTime"))
    val ReplayReplayEndTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReplayEndTime"))
    val ReplayReplayNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReplayName"))
    val ReplayReplayStartTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReplayStartTime"))
    val ReplayStateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val ReplayStateReasonDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StateReason"))
    val triviaobjDescriptor = SdkObjectDescriptor.build {
        field(ReplayEventEndTimeDescriptor)
        field(ReplayEventLastReplayedTimeDescriptor)
        field(ReplayEventSourceArnDescriptor)
        field(ReplayEventStartTimeDescriptor)
        field(ReplayReplayEndTimeDescriptor)
        field(ReplayReplayNameDescriptor)
        field(ReplayReplayStartTimeDescriptor)
        field(ReplayStateDescriptor)
        field(ReplayStateReasonDescriptor)
    }
    deserializer.deserializeStruct(triviaobjDescriptor) {
        while (true) {
            // Keys are handled in whatever order they appear in the input. If a key appears twice,
            // the later value overwrites the earlier one on the builder.
            when (findNextFieldIndex()) {
                // The string is passed to Instant.fromEpochSeconds, so the wire value is taken as
                // epoch seconds in text form. The same conversion repeats for each of the five
                // time fields.
                ReplayEventEndTimeDescriptor.index -> builder.eventEndTime = deserializeString()
                    .let { Instant.fromEpochSeconds(it) }
                ReplayEventLastReplayedTimeDescriptor.index -> builder.eventLastReplayedTime = deserializeString()
                    .let { Instant.fromEpochSeconds(it) }
                ReplayEventSourceArnDescriptor.index -> builder.eventSourceArn = deserializeString()
                ReplayEventStartTimeDescriptor.index -> builder.eventStartTime = deserializeString()
                    .let { Instant.fromEpochSeconds(it) }
                ReplayReplayEndTimeDescriptor.index -> builder.replayEndTime = deserializeString()
                    .let { Instant.fromEpochSeconds(it) }
                ReplayReplayNameDescriptor.index -> builder.replayName = deserializeString()
                ReplayReplayStartTimeDescriptor.index -> builder.replayStartTime = deserializeString()
                    .let { Instant.fromEpochSeconds(it) }
                // The raw State string is mapped through ReplayState.fromValue rather than stored
                // as text, so builder.state holds the enum type.
                ReplayStateDescriptor.index -> builder.state = deserializeString().let { ReplayState.fromValue(it) }
                ReplayStateReasonDescriptor.index -> builder.stateReason = deserializeString()
                // A null index marks the end of the object. Unknown keys fall through to
                // skipValue, so unfamiliar members in the input do not stop parsing.
                null -> break
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
