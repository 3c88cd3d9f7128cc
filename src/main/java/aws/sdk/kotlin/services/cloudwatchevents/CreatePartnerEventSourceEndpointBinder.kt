/*
 * Binds endpoint parameters for CreatePartnerEventSource requests, wrapping the client so that
 * invoking the object writes the client's configuration into a builder.
 */
package aws.sdk.kotlin.services.cloudwatchevents

import aws.sdk.kotlin.services.cloudwatchevents.endpoints.EndpointParameters
import aws.sdk.kotlin.services.cloudwatchevents.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.cloudwatchevents.model.CreatePartnerEventSourceRequest

internal class CreatePartnerEventSourceEndpointBinder(private val client: DefaultCloudWatchEventsClient)
    : Function2<EndpointParameters.Builder, CreatePartnerEventSourceRequest, Unit> {
    /**
     * The client's config, read at each call, goes through bindAwsBuiltins into the builder, which
     * is changed in place; the function returns Unit.
     */
    override fun invoke(builder: EndpointParameters.Builder, request: CreatePartnerEventSourceRequest) {
        builder.bindAwsBuiltins(client.config)
    }
}
