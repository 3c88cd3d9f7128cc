/*
 * Binds endpoint parameters for DeauthorizeConnection requests, holding the client and writing its
 * configuration into an EndpointParameters builder when invoked as a two-argument function.
 */
package aws.sdk.kotlin.services.cloudwatchevents

import aws.sdk.kotlin.services.cloudwatchevents.endpoints.EndpointParameters
import aws.sdk.kotlin.services.cloudwatchevents.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.cloudwatchevents.model.DeauthorizeConnectionRequest

internal class DeauthorizeConnectionEndpointBinder(private val client: DefaultCloudWatchEventsClient)
    : Function2<EndpointParameters.Builder, DeauthorizeConnectionRequest, Unit> {
    /**
     * bindAwsBuiltins receives client.config at each call and fills the builder in place; the
     * function's result is Unit.
     */
    override fun invoke(builder: EndpointParameters.Builder, request: DeauthorizeConnectionRequest) {
        builder.bindAwsBuiltins(client.config)
    }
}
