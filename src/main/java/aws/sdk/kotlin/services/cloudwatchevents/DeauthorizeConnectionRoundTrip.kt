/*
 * Runs a DeauthorizeConnection request by passing the input and the client's httpClient to the
 * operation's roundTrip and returning the resulting response.
 */
package aws.sdk.kotlin.services.cloudwatchevents

import aws.sdk.kotlin.services.cloudwatchevents.model.DeauthorizeConnectionRequest
import aws.sdk.kotlin.services.cloudwatchevents.model.DeauthorizeConnectionResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip

/**
 * The caller builds the operation; as a suspend function this needs a coroutine, and exceptions
 * from roundTrip propagate since none are caught.
 */
internal suspend fun deauthorizeConnectionRoundTrip(
    operation: SdkHttpOperation<DeauthorizeConnectionRequest, DeauthorizeConnectionResponse>,
    client: DefaultCloudWatchEventsClient,
    input: DeauthorizeConnectionRequest
): DeauthorizeConnectionResponse =
    operation.roundTrip(client.httpClient, input)
