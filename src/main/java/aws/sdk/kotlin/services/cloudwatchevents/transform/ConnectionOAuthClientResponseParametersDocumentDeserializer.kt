/*
 * Reads a JSON object into ConnectionOAuthClientResponseParameters by filling a builder one field
 * at a time until the object ends, then building the result.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.ConnectionOAuthClientResponseParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeConnectionOAuthClientResponseParametersDocument(deserializer: Deserializer): ConnectionOAuthClientResponseParameters {
    val builder = ConnectionOAuthClientResponseParameters.Builder()
    val ConnectionOAuthClientResponseParametersClientIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientID"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ConnectionOAuthClientResponseParametersClientIdDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            // findNextFieldIndex returns the index of the descriptor that matches the next key, or
            // null once the object closes. A missing ClientID leaves clientId unset, and any other
            // key is passed over with skipValue so that unknown members do not stop parsing.
            when (findNextFieldIndex()) {
                ConnectionOAuthClientResponseParametersClientIdDescriptor.index -> builder.clientId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
