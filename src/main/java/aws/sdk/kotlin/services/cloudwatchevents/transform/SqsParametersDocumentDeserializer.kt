/*
 * Reads a JSON object into SqsParameters, keeping only the "MessageGroupId" string.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.SqsParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSqsParametersDocument(deserializer: Deserializer): SqsParameters {
    val builder = SqsParameters.Builder()
    val messagegroupidDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageGroupId"))
    val objectDescriptor0 = SdkObjectDescriptor.build {
        field(messagegroupidDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor0) {
        loop@while (true) {
            // The values of keys other than MessageGroupId are skipped, so unknown fields in the
            // input do not stop parsing. A null index ends the object.
            when (findNextFieldIndex()) {
                messagegroupidDescriptor.index -> builder.messageGroupId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
