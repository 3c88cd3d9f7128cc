/*
 * Writes a ConnectionHttpParameters value as a JSON object whose three optional members are arrays
 * of parameter objects. Each JSON key gets a descriptor, and all three descriptors are registered
 * in objDescriptor before serializeStruct opens the object. Each list element is then passed to
 * its own per-element document serializer, which writes the nested object.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.ConnectionHttpParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeConnectionHttpParametersDocument(serializer: Serializer, input: ConnectionHttpParameters) {
    // These descriptors are rebuilt on every call. The same instance must later be passed to
    // listField so that the key written is the one registered in objDescriptor.
    val ConnectionHttpParametersBodyParametersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BodyParameters"))
    val ConnectionHttpParametersHeaderParametersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HeaderParameters"))
    val ConnectionHttpParametersQueryStringParametersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("QueryStringParameters"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ConnectionHttpParametersBodyParametersDescriptor)
        field(ConnectionHttpParametersHeaderParametersDescriptor)
        field(ConnectionHttpParametersQueryStringParametersDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null list writes no key at all, but an empty list still writes an empty array. For
        // example, headerParameters with two items and the other two lists null gives an object
        // holding only a HeaderParameters array of two objects.
        input.headerParameters?.let {
            listField(ConnectionHttpParametersHeaderParametersDescriptor) {
                for (el0 in it) {
                    // asSdkSerializable pairs the element with its serializer function, so the
                    // nested object is written at the current position inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeConnectionHeaderParameterDocument))
                }
            }
        }
        input.queryStringParameters?.let {
            listField(ConnectionHttpParametersQueryStringParametersDescriptor) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeConnectionQueryStringParameterDocument))
                }
            }
        }
        input.bodyParameters?.let {
            listField(ConnectionHttpParametersBodyParametersDescriptor) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeConnectionBodyParameterDocument))
                }
            }
        }
    }
}
