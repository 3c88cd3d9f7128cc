/*
 * Writes a SageMakerPipelineParameters value as a JSON object, using the same
 * "PipelineParameterList" key that the deserializer matches. Each parameter is wrapped with
 * asSdkSerializable so that serializeSageMakerPipelineParameterDocument writes it as one list
 * element.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.SageMakerPipelineParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSageMakerPipelineParametersDocument(
    serializer: Serializer,
    input: SageMakerPipelineParameters
) {
    val pipelineparameterlistDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PipelineParameterList"))
    val objectDescriptor0 = SdkObjectDescriptor.build {
        field(pipelineparameterlistDescriptor)
    }

    serializer.serializeStruct(objectDescriptor0) {
        // A null list writes no key at all, while an empty list still opens the list field with no
        // elements.
        if (input.pipelineParameterList != null) {
            listField(pipelineparameterlistDescriptor) {
                for (parameter in input.pipelineParameterList) {
                    serializeSdkSerializable(asSdkSerializable(parameter, ::serializeSageMakerPipelineParameterDocument))
                }
            }
        }
    }
}
