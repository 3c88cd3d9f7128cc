/*
 * Turns a GetMetricWidgetImage HTTP response into its response model: failed statuses go to
 * throwGetMetricWidgetImageError, which never returns, and successful bodies are read fully and
 * parsed into a builder by deserializeGetMetricWidgetImageOperationBody.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.GetMetricWidgetImageResponse
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetMetricWidgetImageOperationDeserializer : HttpDeserialize<GetMetricWidgetImageResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetMetricWidgetImageResponse {
        if (!response.status.isSuccess()) return throwGetMetricWidgetImageError(context, response)

        val builder = GetMetricWidgetImageResponse.Builder()
        // A null body skips parsing, so the response is built with no fields set.
        response.body.readAll()?.let { deserializeGetMetricWidgetImageOperationBody(builder, it) }
        return builder.build()
    }
}
