/*
 * Turns a ListPartnerEventSourceAccounts HTTP response into its response object. A non-success
 * status goes to the error handler first. Otherwise the whole body is read and handed to the body
 * deserializer, and the builder is then built.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.ListPartnerEventSourceAccountsResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListPartnerEventSourceAccountsOperationDeserializer : HttpDeserialize<ListPartnerEventSourceAccountsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPartnerEventSourceAccountsResponse {
        if (!response.status.isSuccess()) throwListPartnerEventSourceAccountsError(context, response)
        val builder = ListPartnerEventSourceAccountsResponse.Builder()
        val payload = response.body.readAll()
        // When readAll gives null, the body step is skipped and the result keeps the builder's
        // defaults.
        if (payload != null) {
            deserializeListPartnerEventSourceAccountsOperationBody(builder, payload)
        }
        return builder.build()
    }
}
