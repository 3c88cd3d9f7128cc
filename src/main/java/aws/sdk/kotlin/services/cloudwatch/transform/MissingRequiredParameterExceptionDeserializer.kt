/*
 * Builds a MissingRequiredParameterException from an HTTP response. It reads the whole body and,
 * when the body is present, passes it to deserializeMissingRequiredParameterExceptionError to fill
 * the builder.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.MissingRequiredParameterException
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class MissingRequiredParameterExceptionDeserializer : HttpDeserialize<MissingRequiredParameterException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): MissingRequiredParameterException {
        val builder = MissingRequiredParameterException.Builder()
        // If readAll returns null, no parsing happens and the exception is built with its message
        // unset.
        response.body.readAll()?.let { deserializeMissingRequiredParameterExceptionError(builder, it) }
        return builder.build()
    }
}
