/*
 * Turns the HTTP response of DescribeInsightRules into a DescribeInsightRulesResponse or a thrown
 * error. A non-success status goes to throwDescribeInsightRulesError, which never returns.
 * Otherwise the body is read and parsed into a fresh builder.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.DescribeInsightRulesResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeInsightRulesOperationDeserializer : HttpDeserialize<DescribeInsightRulesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeInsightRulesResponse =
        if (!response.status.isSuccess()) {
            throwDescribeInsightRulesError(context, response)
        } else {
            val builder = DescribeInsightRulesResponse.Builder()
            // A null body skips parsing, so the built response has every field unset.
            response.body.readAll()?.let { deserializeDescribeInsightRulesOperationBody(builder, it) }
            builder.build()
        }
}
