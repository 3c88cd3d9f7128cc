/*
 * Builds the HTTP request for ListMetricStreams as a POST to the root path. The body comes from
 * serializeListMetricStreamsOperationBody and is passed together with the builder to a_2.g.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.a_2
import aws.sdk.kotlin.services.cloudwatch.model.ListMetricStreamsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListMetricStreamsOperationSerializer : HttpSerialize<ListMetricStreamsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListMetricStreamsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url { path = "/" }

        // add a content-type unless the body is empty
        if (a_2.g(serializeListMetricStreamsOperationBody(context, input), builder) !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
