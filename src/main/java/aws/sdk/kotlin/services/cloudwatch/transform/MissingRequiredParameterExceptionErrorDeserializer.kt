/*
 * Parses an XML error payload into the message of a MissingRequiredParameterException builder
 * supplied by the caller. The JvmName annotation compiles this file's functions under the class
 * name MissingRequiredParameterExceptionDeserializerKt.
 */
@file:JvmName("MissingRequiredParameterExceptionDeserializerKt")

package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.a_2
import aws.sdk.kotlin.services.cloudwatch.model.MissingRequiredParameterException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * The function returns nothing; its only effect is writing message into the caller's builder.
 */
internal fun deserializeMissingRequiredParameterExceptionError(builder: MissingRequiredParameterException.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val objectBuilder = SdkObjectDescriptor.Builder()
    a_2.C("Error", objectBuilder)
    // The XmlError trait is attached to the object descriptor before it is used for reading.
    objectBuilder.trait(XmlError)
    a_2.D("http://monitoring.amazonaws.com/doc/2010-08-01/", null, 2, null, objectBuilder)
    // The field loop runs with the value returned by a_2.p as its receiver, so findNextFieldIndex,
    // deserializeString and skipValue are called on that value.
    with(a_2.p(objectBuilder, messageDescriptor, deserializer)) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only message is read; every other field is skipped, and a repeated message keeps
                // its last value.
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
