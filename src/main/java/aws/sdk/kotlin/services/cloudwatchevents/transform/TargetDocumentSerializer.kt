/*
 * Writes a Target model as a JSON object through a generic Serializer. Field descriptors pair each
 * property with its JSON key and kind, and an object descriptor groups them. The struct is then
 * opened, filled with each non-null property, and closed. Nested structure properties are handed
 * to their own document serializer functions. The calls must run in order: beginStruct first, then
 * the field writes, then endStruct.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.Target
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The descriptors are rebuilt on every call. The caller must have the serializer at a point where
 * an object value may start.
 */
internal fun serializeTargetDocument(serializer: Serializer, input: Target) {
    // Each JsonSerialName is the key written for its property. SerialKind.String marks a plain
    // text value, and SerialKind.Struct marks a nested object that another serializer writes.
    val T_ARN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val T_BATCH_PARAMETERS = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BatchParameters"))
    val T_DEAD_LETTER_CONFIG = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeadLetterConfig"))
    val T_ECS_PARAMETERS = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EcsParameters"))
    val T_HTTP_PARAMETERS = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HttpParameters"))
    val T_ID = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val T_INPUT = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Input"))
    val T_INPUT_PATH = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputPath"))
    val T_INPUT_TRANSFORMER = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputTransformer"))
    val T_KINESIS_PARAMETERS = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisParameters"))
    val T_REDSHIFT_DATA_PARAMETERS = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RedshiftDataParameters"))
    val T_RETRY_POLICY = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetryPolicy"))
    val T_ROLE_ARN = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val T_RUN_COMMAND_PARAMETERS = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RunCommandParameters"))
    val T_SAGE_MAKER_PIPELINE_PARAMETERS = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SageMakerPipelineParameters"))
    val T_SQS_PARAMETERS = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SqsParameters"))
    // Registers all sixteen descriptors in one object descriptor, and beginStruct receives that
    // descriptor.
    val objDescriptor = SdkObjectDescriptor.build {
        field(T_ARN)
        field(T_BATCH_PARAMETERS)
        field(T_DEAD_LETTER_CONFIG)
        field(T_ECS_PARAMETERS)
        field(T_HTTP_PARAMETERS)
        field(T_ID)
        field(T_INPUT)
        field(T_INPUT_PATH)
        field(T_INPUT_TRANSFORMER)
        field(T_KINESIS_PARAMETERS)
        field(T_REDSHIFT_DATA_PARAMETERS)
        field(T_RETRY_POLICY)
        field(T_ROLE_ARN)
        field(T_RUN_COMMAND_PARAMETERS)
        field(T_SAGE_MAKER_PIPELINE_PARAMETERS)
        field(T_SQS_PARAMETERS)
    }
    // The returned struct writer receives every field write below and the closing call.
    val struct = serializer.beginStruct(objDescriptor)
    // A null property is skipped, so its key does not appear at all. For example, a Target with
    // only id and arn set produces exactly two field writes.
    input.id?.let { struct.field(T_ID, it) }
    input.arn?.let { struct.field(T_ARN, it) }
    input.roleArn?.let { struct.field(T_ROLE_ARN, it) }
    input.input?.let { struct.field(T_INPUT, it) }
    input.inputPath?.let { struct.field(T_INPUT_PATH, it) }
    // Passes a function reference instead of a value, so the struct writer calls the nested
    // serializer to write the InputTransformer object under its key.
    input.inputTransformer?.let { struct.field(T_INPUT_TRANSFORMER, it, ::serializeInputTransformerDocument) }
    input.kinesisParameters?.let { struct.field(T_KINESIS_PARAMETERS, it, ::serializeKinesisParametersDocument) }
    input.runCommandParameters?.let { struct.field(T_RUN_COMMAND_PARAMETERS, it, ::serializeRunCommandParametersDocument) }
    input.ecsParameters?.let { struct.field(T_ECS_PARAMETERS, it, ::serializeEcsParametersDocument) }
    input.batchParameters?.let { struct.field(T_BATCH_PARAMETERS, it, ::serializeBatchParametersDocument) }
    input.sqsParameters?.let { struct.field(T_SQS_PARAMETERS, it, ::serializeSqsParametersDocument) }
    input.httpParameters?.let { struct.field(T_HTTP_PARAMETERS, it, ::serializeHttpParametersDocument) }
    input.redshiftDataParameters?.let { struct.field(T_REDSHIFT_DATA_PARAMETERS, it, ::serializeRedshiftDataParametersDocument) }
    input.sageMakerPipelineParameters?.let { struct.field(T_SAGE_MAKER_PIPELINE_PARAMETERS, it, ::serializeSageMakerPipelineParametersDocument) }
    input.deadLetterConfig?.let { struct.field(T_DEAD_LETTER_CONFIG, it, ::serializeDeadLetterConfigDocument) }
    input.retryPolicy?.let { struct.field(T_RETRY_POLICY, it, ::serializeRetryPolicyDocument) }
    // Must come after the last field write, or the object is left unclosed for whatever the
    // serializer writes next.
    struct.endStruct()
}
