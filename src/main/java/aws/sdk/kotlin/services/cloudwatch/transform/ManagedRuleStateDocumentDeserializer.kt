/*
 * Turns one ManagedRuleState XML element into a ManagedRuleState. Field descriptors name the two
 * string children, and the object descriptor binds them to the element name and namespace. A read
 * loop then fills a builder, which is built once the element ends.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.ManagedRuleState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeManagedRuleStateDocument(deserializer: Deserializer): ManagedRuleState {
    val bld = ManagedRuleState.Builder()
    val ruleNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RuleName"))
    val stateDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("State"))
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ManagedRuleState"))
        trait(XmlNamespace("http://monitoring.amazonaws.com/doc/2010-08-01/"))
        field(ruleNameDescriptor)
        field(stateDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            // Each pass fetches the next child's field index. Null ends the element, and an
            // unknown child is skipped. A repeated RuleName or State overwrites the earlier value.
            when(findNextFieldIndex()) {
                ruleNameDescriptor.index -> bld.ruleName = deserializeString()
                stateDescriptor.index -> bld.state = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return bld.build()
}
