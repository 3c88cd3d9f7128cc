/*
 * Sends a CreateEventBus request by running the operation's roundTrip over the client's HTTP
 * client and returning the CreateEventBusResponse it yields.
 */
package aws.sdk.kotlin.services.cloudwatchevents

import aws.sdk.kotlin.services.cloudwatchevents.model.CreateEventBusRequest
import aws.sdk.kotlin.services.cloudwatchevents.model.CreateEventBusResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip

/**
 * Being suspend, this must run inside a coroutine; nothing here catches, so failures from
 * roundTrip reach the caller.
 */
internal suspend fun createEventBusRoundTrip(
    operation: SdkHttpOperation<CreateEventBusRequest, CreateEventBusResponse>,
    client: DefaultCloudWatchEventsClient,
    input: CreateEventBusRequest
): CreateEventBusResponse =
    operation.roundTrip(client.httpClient, input)
