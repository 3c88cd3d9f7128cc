/*
 * Reads a JSON object holding a key, a value and an IsValueSecret flag into a
 * ConnectionQueryStringParameter. It is the counterpart of the serializer that writes the same
 * three JSON keys.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.ConnectionQueryStringParameter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeConnectionQueryStringParameterDocument(deserializer: Deserializer): ConnectionQueryStringParameter {
    val builder = ConnectionQueryStringParameter.Builder()
    // These key names must match the serializer's exactly, because findNextFieldIndex matches each
    // incoming JSON key against the names registered in objDescriptor.
    val ConnectionQueryStringParameterIsValueSecretDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsValueSecret"))
    val ConnectionQueryStringParameterKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val ConnectionQueryStringParameterValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ConnectionQueryStringParameterIsValueSecretDescriptor)
        field(ConnectionQueryStringParameterKeyDescriptor)
        field(ConnectionQueryStringParameterValueDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            // Each recognised key sets its builder field, and absent keys leave that field
            // untouched. So input without IsValueSecret, which the serializer produces when the
            // flag is false, never assigns isValueSecret. Any other key is skipped.
            when (findNextFieldIndex()) {
                ConnectionQueryStringParameterIsValueSecretDescriptor.index -> builder.isValueSecret = deserializeBoolean()
                ConnectionQueryStringParameterKeyDescriptor.index -> builder.key = deserializeString()
                ConnectionQueryStringParameterValueDescriptor.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
