/*
 * Reads a PartialFailure from an XML-named structure with four string fields: ExceptionType,
 * FailureCode, FailureDescription and FailureResource. Each field gets its own descriptor, and all
 * of them are registered on one object descriptor. A loop then matches each field index the
 * deserializer reports against those descriptors and stores the string on a builder. Reading stops
 * when no field remains. The result is built only after the whole structure has been consumed.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.a_2
import aws.sdk.kotlin.services.cloudwatch.model.PartialFailure
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializePartialFailureDocument(deserializer: Deserializer): PartialFailure {
    val builder = PartialFailure.Builder()
    // These descriptors are created on every call, and their index values are the keys the when
    // branches below compare against.
    val exceptionTypeDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ExceptionType"))
    val failureCodeDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FailureCode"))
    val failureDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FailureDescription"))
    val failureResourceDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FailureResource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("PartialFailure"))
        a_2.D("http://monitoring.amazonaws.com/doc/2010-08-01/", null, 2, null, this)
        field(exceptionTypeDescriptor)
        field(failureCodeDescriptor)
        field(failureDescriptionDescriptor)
        field(failureResourceDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each matched field is read as a string; if a field appears twice, the later
                // value overwrites the earlier one.
                exceptionTypeDescriptor.index -> builder.exceptionType = deserializeString()
                failureCodeDescriptor.index -> builder.failureCode = deserializeString()
                failureDescriptionDescriptor.index -> builder.failureDescription = deserializeString()
                failureResourceDescriptor.index -> builder.failureResource = deserializeString()
                // A null index ends the loop, and fields with no matching descriptor are consumed
                // by skipValue so that reading continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields missing from the payload remain unset when the PartialFailure is built.
    return builder.build()
}
