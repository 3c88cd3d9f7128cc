/*
 * Performs a CreatePartnerEventSource call by passing the input and the client's httpClient to the
 * operation's roundTrip, which yields the typed response.
 */
package aws.sdk.kotlin.services.cloudwatchevents

import aws.sdk.kotlin.services.cloudwatchevents.model.CreatePartnerEventSourceRequest
import aws.sdk.kotlin.services.cloudwatchevents.model.CreatePartnerEventSourceResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip

/**
 * The operation arrives already built by the caller; this function only picks the HTTP client from
 * the client and, as a suspend function, needs a coroutine and lets roundTrip failures propagate.
 */
internal suspend fun createPartnerEventSourceRoundTrip(
    operation: SdkHttpOperation<CreatePartnerEventSourceRequest, CreatePartnerEventSourceResponse>,
    client: DefaultCloudWatchEventsClient,
    input: CreatePartnerEventSourceRequest
): CreatePartnerEventSourceResponse =
    operation.roundTrip(client.httpClient, input)
