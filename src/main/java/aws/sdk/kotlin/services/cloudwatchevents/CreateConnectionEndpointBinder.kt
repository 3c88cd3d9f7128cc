/*
 * Fills endpoint parameters for CreateConnection requests: a Function2 object keeps the client
 * and, when invoked, hands the client's configuration to bindAwsBuiltins on the supplied
 * EndpointParameters builder, returning nothing.
 */
package aws.sdk.kotlin.services.cloudwatchevents

import aws.sdk.kotlin.services.cloudwatchevents.endpoints.EndpointParameters
import aws.sdk.kotlin.services.cloudwatchevents.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.cloudwatchevents.model.CreateConnectionRequest

internal class CreateConnectionEndpointBinder(private val client: DefaultCloudWatchEventsClient)
    : Function2<EndpointParameters.Builder, CreateConnectionRequest, Unit> {
    override fun invoke(builder: EndpointParameters.Builder, request: CreateConnectionRequest) {
        builder.bindAwsBuiltins(client.config)
    }
}
