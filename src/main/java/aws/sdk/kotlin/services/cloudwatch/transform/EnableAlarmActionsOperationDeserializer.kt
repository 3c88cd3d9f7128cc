/*
 * Turns a response to the call that enables alarm actions into a result: a success status returns
 * an empty EnableAlarmActionsResponse, and any other status goes to throwEnableAlarmActionsError.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.EnableAlarmActionsResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableAlarmActionsOperationDeserializer : HttpDeserialize<EnableAlarmActionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): EnableAlarmActionsResponse {
        // The body is never read on success, because the response object carries no fields to
        // fill.
        if (response.status.isSuccess()) return EnableAlarmActionsResponse.Builder().build()

        throwEnableAlarmActionsError(context, response)
    }
}
