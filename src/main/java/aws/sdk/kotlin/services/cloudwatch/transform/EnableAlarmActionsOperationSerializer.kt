/*
 * Builds the outgoing request for enabling alarm actions: a POST to the root path, with the
 * form-encoded bytes from serializeEnableAlarmActionsOperationBody as the body.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.EnableAlarmActionsRequest
import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.a_2
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableAlarmActionsOperationSerializer : HttpSerialize<EnableAlarmActionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: EnableAlarmActionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // Content-Type is added only when the value returned for the serialized body is not
        // HttpBody.Empty, and setMissing leaves alone any Content-Type already set on the builder.
        if (a_2.g(context.serializeEnableAlarmActionsOperationBody(input), builder) !is HttpBody.Empty) {
          builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
