/*
 * Produces a DescribeArchive response, sending any non-success status to the error thrower before
 * the body is read.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.DescribeArchiveResponse
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeArchiveOperationDeserializer : HttpDeserialize<DescribeArchiveResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeArchiveResponse {
        if (!response.status.isSuccess()) {
            throwDescribeArchiveError(context, response)
        }
        val builder = DescribeArchiveResponse.Builder()
        val payload = response.body.readAll()
        // A null payload skips decoding, so the built response holds only the builder's defaults.
        if (payload != null) {
            deserializeDescribeArchiveOperationBody(builder, payload)
        }
        return builder.build()
    }
}
