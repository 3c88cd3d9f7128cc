/*
 * Writes SqsParameters as a JSON object whose only possible key is "MessageGroupId".
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.SqsParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSqsParametersDocument(
    serializer: Serializer,
    input: SqsParameters
) {
    val messagegroupidDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageGroupId"))
    val objectDescriptor0 = SdkObjectDescriptor.build {
        field(messagegroupidDescriptor)
    }

    serializer.serializeStruct(objectDescriptor0) {
        // The key is written only when messageGroupId is non-null, so a value with no group id
        // produces an object with no fields.
        input.messageGroupId?.let {
            field(messagegroupidDescriptor, it)
        }
    }
}
