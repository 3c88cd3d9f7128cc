/*
 * Encodes an EnableAlarmActionsRequest as form-URL bytes. A descriptor declares the input name,
 * the fixed Action and Version pairs and the AlarmNames list field, and the serializer then writes
 * the struct between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.EnableAlarmActionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun ExecutionContext.serializeEnableAlarmActionsOperationBody(request: EnableAlarmActionsRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val alarmNamesDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("AlarmNames"))
    val inputDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("EnableAlarmActionsInput"))
        trait(QueryLiteral("Action", "EnableAlarmActions"))
        trait(QueryLiteral("Version", "2010-08-01"))

        field(alarmNamesDescriptor)
    }

    val inputObject = serializer.beginStruct(inputDescriptor)
    // A null alarmNames skips the field entirely, while a non-null list is passed to listField
    // even when it is empty.
    request.alarmNames?.let {
        inputObject.listField(alarmNamesDescriptor) {
            for (el in it) {
                serializeString(el)
            }
        }
    }

    // Closes the struct that beginStruct opened, before toByteArray takes the bytes.
    inputObject.endStruct()

    return serializer.toByteArray()
}
