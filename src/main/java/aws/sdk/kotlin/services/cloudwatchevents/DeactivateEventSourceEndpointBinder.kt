/*
 * Supplies endpoint parameters for DeactivateEventSource requests: a Function2 object holding the
 * client writes the client's config into the builder through bindAwsBuiltins.
 */
package aws.sdk.kotlin.services.cloudwatchevents

import aws.sdk.kotlin.services.cloudwatchevents.endpoints.EndpointParameters
import aws.sdk.kotlin.services.cloudwatchevents.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.cloudwatchevents.model.DeactivateEventSourceRequest

internal class DeactivateEventSourceEndpointBinder(private val client: DefaultCloudWatchEventsClient)
    : Function2<EndpointParameters.Builder, DeactivateEventSourceRequest, Unit> {
    /**
     * The builder is changed in place and nothing is returned, so whoever passes the builder sees
     * the result through it.
     */
    override fun invoke(builder: EndpointParameters.Builder, request: DeactivateEventSourceRequest) {
        builder.bindAwsBuiltins(client.config)
    }
}
