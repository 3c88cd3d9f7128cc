/*
 * Builds the HTTP request for GetMetricWidgetImage as a POST to the root path, with a form-encoded
 * body from serializeGetMetricWidgetImageOperationBody.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.a_2
import aws.sdk.kotlin.services.cloudwatch.model.GetMetricWidgetImageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetMetricWidgetImageOperationSerializer : HttpSerialize<GetMetricWidgetImageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetMetricWidgetImageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = aws.smithy.kotlin.runtime.http.HttpMethod.POST
        builder.url {
            path = "/"
        }
        // Content-Type is set only when the result checked here is not HttpBody.Empty, and
        // setMissing keeps any value a caller has already placed in the headers.
        if (a_2.g(serializeGetMetricWidgetImageOperationBody(context, input), builder) !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }


}
