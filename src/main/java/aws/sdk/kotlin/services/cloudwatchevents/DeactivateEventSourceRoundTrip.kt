/*
 * Executes a DeactivateEventSource request by delegating to the operation's roundTrip with the
 * client's HTTP client and returning the DeactivateEventSourceResponse.
 */
package aws.sdk.kotlin.services.cloudwatchevents

import aws.sdk.kotlin.services.cloudwatchevents.model.DeactivateEventSourceRequest
import aws.sdk.kotlin.services.cloudwatchevents.model.DeactivateEventSourceResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip

/**
 * A suspend function, so it must be called from a coroutine; nothing is caught here, and any
 * failure from roundTrip reaches the caller unchanged.
 */
internal suspend fun deactivateEventSourceRoundTrip(
    operation: SdkHttpOperation<DeactivateEventSourceRequest, DeactivateEventSourceResponse>,
    client: DefaultCloudWatchEventsClient,
    input: DeactivateEventSourceRequest
): DeactivateEventSourceResponse =
    operation.roundTrip(client.httpClient, input)
