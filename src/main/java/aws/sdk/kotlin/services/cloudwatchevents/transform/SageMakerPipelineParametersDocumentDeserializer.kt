/*
 * Reads a JSON object into a SageMakerPipelineParameters value by filling a builder one field at a
 * time. The "PipelineParameterList" field descriptor is registered in an object descriptor, which
 * lets findNextFieldIndex match that key to the descriptor's index. Each list element is handed to
 * deserializeSageMakerPipelineParameterDocument.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.SageMakerPipelineParameter
import aws.sdk.kotlin.services.cloudwatchevents.model.SageMakerPipelineParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSageMakerPipelineParametersDocument(
    deserializer: Deserializer
): SageMakerPipelineParameters {
    val builder = SageMakerPipelineParameters.Builder()
    val pipelineparameterlistDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PipelineParameterList"))
    val objectDescriptor0 = SdkObjectDescriptor.build {
        field(pipelineparameterlistDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor0) {
        // Asks for the next known field again and again; a null index marks the end of the object
        // and leaves the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A new list is built and assigned whole, so if the key appears twice the later
                // list replaces the earlier one.
                pipelineparameterlistDescriptor.index -> builder.pipelineParameterList =
                    deserializer.deserializeList(pipelineparameterlistDescriptor) {
                        val list = ArrayList<SageMakerPipelineParameter>()
                        while (hasNextElement()) {
                            // null elements are consumed and left out of the list
                            if (nextHasValue()) {
                                list.add(deserializeSageMakerPipelineParameterDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        list
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the input stay at the builder's defaults.
    return builder.build()
}
