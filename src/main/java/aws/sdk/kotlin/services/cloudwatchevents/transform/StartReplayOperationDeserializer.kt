/*
 * Turns the HTTP response of a StartReplay call into a StartReplayResponse. A non-success status
 * goes to throwStartReplayError instead.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.StartReplayResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartReplayOperationDeserializer : HttpDeserialize<StartReplayResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartReplayResponse {
        // The status is checked before the body is read, so an error body is never parsed as a
        // success response.
        if (!response.status.isSuccess()) {
            throwStartReplayError(context, response)
        }

        val builder = StartReplayResponse.Builder()
        val payload = response.body.readAll()
        // When readAll gives null, the response is built from an empty builder rather than
        // failing.
        if (payload != null) {
            deserializeStartReplayOperationBody(builder, payload)
        }
        return builder.build()
    }
}
