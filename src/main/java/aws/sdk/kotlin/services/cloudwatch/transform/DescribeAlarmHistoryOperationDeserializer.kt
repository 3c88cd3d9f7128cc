/*
 * Turns a DescribeAlarmHistory HTTP response into a response object, and hands any non-success
 * status to the error handler first.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.DescribeAlarmHistoryResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAlarmHistoryOperationDeserializer : HttpDeserialize<DescribeAlarmHistoryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeAlarmHistoryResponse {
        if (!response.status.isSuccess()) {
            throwDescribeAlarmHistoryError(context, response)
        }

        val builder = DescribeAlarmHistoryResponse.Builder()
        // A null body skips body parsing, so build() returns a response with the builder's initial
        // field values.
        response.body.readAll()?.let { deserializeDescribeAlarmHistoryOperationBody(builder, it) }
        return builder.build()
    }
}
