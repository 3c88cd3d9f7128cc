/*
 * Reads a JSON object into ConnectionOAuthResponseParameters. Plain string members are read
 * directly, and HttpMethod is converted through ConnectionOAuthHttpMethod.fromValue. The two
 * nested objects are handed to their own document deserializers, which read from the same
 * deserializer and so continue from its current position.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.ConnectionOAuthHttpMethod
import aws.sdk.kotlin.services.cloudwatchevents.model.ConnectionOAuthResponseParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeConnectionOAuthResponseParametersDocument(deserializer: Deserializer): ConnectionOAuthResponseParameters {
    val builder = ConnectionOAuthResponseParameters.Builder()
    val ConnectionOAuthResponseParametersAuthorizationEndpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizationEndpoint"))
    val ConnectionOAuthResponseParametersClientParametersDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClientParameters"))
    val ConnectionOAuthResponseParametersHttpMethodDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HttpMethod"))
    val ConnectionOAuthResponseParametersOAuthHttpParametersDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OAuthHttpParameters"))
    // Both Struct descriptors must be registered here so that findNextFieldIndex recognises their
    // keys. The nested content itself is parsed by the functions called below.
    val objDescriptor = SdkObjectDescriptor.build {
        field(ConnectionOAuthResponseParametersAuthorizationEndpointDescriptor)
        field(ConnectionOAuthResponseParametersClientParametersDescriptor)
        field(ConnectionOAuthResponseParametersHttpMethodDescriptor)
        field(ConnectionOAuthResponseParametersOAuthHttpParametersDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            // Keys may arrive in any order, and each match sets one builder field. A repeated key
            // overwrites the earlier value, null ends the loop, and unrecognised keys are skipped.
            when (findNextFieldIndex()) {
                ConnectionOAuthResponseParametersAuthorizationEndpointDescriptor.index -> builder.authorizationEndpoint = deserializeString()
                // Passing deserializer rather than the struct iterator lets the nested function
                // open its own struct on the value that follows the ClientParameters key.
                ConnectionOAuthResponseParametersClientParametersDescriptor.index -> builder.clientParameters = deserializeConnectionOAuthClientResponseParametersDocument(deserializer)
                ConnectionOAuthResponseParametersHttpMethodDescriptor.index -> builder.httpMethod = ConnectionOAuthHttpMethod.fromValue(deserializeString())
                ConnectionOAuthResponseParametersOAuthHttpParametersDescriptor.index -> builder.oAuthHttpParameters = deserializeConnectionHttpParametersDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
