/*
 * Deserializes ListMetrics responses by splitting on HTTP status. Non-success responses go to
 * throwListMetricsError, and successful bodies are parsed into a ListMetricsResponse builder.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.ListMetricsResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListMetricsOperationDeserializer : HttpDeserialize<ListMetricsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListMetricsResponse {
        if (!response.status.isSuccess()) throwListMetricsError(context, response)

        val builder = ListMetricsResponse.Builder()
        // When readAll yields null, parsing is skipped and the builder is built with only its
        // initial state.
        response.body.readAll()?.let { payload ->
            deserializeListMetricsOperationBody(builder, payload)
        }
        return builder.build()
    }
}
