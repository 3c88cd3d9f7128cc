/*
 * Writes a ConnectionQueryStringParameter as a JSON object with Key, Value and IsValueSecret
 * members, leaving out any member that carries no information.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.ConnectionQueryStringParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeConnectionQueryStringParameterDocument(serializer: Serializer, input: ConnectionQueryStringParameter) {
    val ConnectionQueryStringParameterIsValueSecretDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsValueSecret"))
    val ConnectionQueryStringParameterKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val ConnectionQueryStringParameterValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ConnectionQueryStringParameterIsValueSecretDescriptor)
        field(ConnectionQueryStringParameterKeyDescriptor)
        field(ConnectionQueryStringParameterValueDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null key or value is omitted entirely rather than written as JSON null.
        input.key?.let {
            field(ConnectionQueryStringParameterKeyDescriptor, it)
        }
        input.value?.let {
            field(ConnectionQueryStringParameterValueDescriptor, it)
        }
        // The flag is written only when true, so a false value produces no IsValueSecret key. For
        // example, key "a", value "b" and flag false give an object with just Key and Value, and
        // the matching deserializer then never assigns isValueSecret.
        if (input.isValueSecret)
            field(ConnectionQueryStringParameterIsValueSecretDescriptor, input.isValueSecret)
    }
}
