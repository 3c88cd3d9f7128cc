/*
 * Reads one MessageData XML element into a MessageData model. Descriptors for the Code and Value
 * string children are bound to the element name and namespace. A read loop fills a builder, which
 * is built when the element closes.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.MessageData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeMessageDataDocument(deserializer: Deserializer): MessageData {
    val bld = MessageData.Builder()
    val codeDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Code"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("MessageData"))
        trait(XmlNamespace("http://monitoring.amazonaws.com/doc/2010-08-01/"))
        field(codeDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            // The loop runs until findNextFieldIndex returns null at the element's end. Children
            // matching neither descriptor are skipped, and a repeated child overwrites the earlier
            // value.
            when(findNextFieldIndex()) {
                codeDescriptor.index -> bld.code = deserializeString()
                valueDescriptor.index -> bld.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return bld.build()
}
