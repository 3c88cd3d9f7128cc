/*
 * Populates an EndpointParameters builder for CreateEventBus requests through a two-argument
 * function object that holds the client.
 */
package aws.sdk.kotlin.services.cloudwatchevents

import aws.sdk.kotlin.services.cloudwatchevents.endpoints.EndpointParameters
import aws.sdk.kotlin.services.cloudwatchevents.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.cloudwatchevents.model.CreateEventBusRequest

internal class CreateEventBusEndpointBinder(private val client: DefaultCloudWatchEventsClient)
    : Function2<EndpointParameters.Builder, CreateEventBusRequest, Unit> {
    /**
     * Mutates the given builder in place from client.config via bindAwsBuiltins and returns Unit,
     * so its effect shows only through the builder.
     */
    override fun invoke(builder: EndpointParameters.Builder, request: CreateEventBusRequest) {
        builder.bindAwsBuiltins(client.config)
    }
}
