/*
 * Turns a response to the call that enables Insight rules into a result. On success the body is
 * read and, if present, parsed into the response builder; any other status goes to
 * throwEnableInsightRulesError.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.EnableInsightRulesResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EnableInsightRulesOperationDeserializer : HttpDeserialize<EnableInsightRulesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): EnableInsightRulesResponse {
        if (response.status.isSuccess()) {
            val builder = EnableInsightRulesResponse.Builder()
            val payloadBytes = response.body.readAll()
            // A null body still produces a response, with no fields set by the body parser.
            if (payloadBytes != null) {
                deserializeEnableInsightRulesOperationBody(builder, payloadBytes)
            }
            return builder.build()
        }

        throwEnableInsightRulesError(context, response)
    }
}
