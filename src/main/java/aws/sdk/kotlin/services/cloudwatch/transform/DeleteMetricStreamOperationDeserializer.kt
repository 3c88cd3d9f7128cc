/*
 * Turns a failed DeleteMetricStream HTTP response into a thrown CloudWatch exception. The body is
 * read once and re-attached to the response, so the error parser and the per-error deserializers
 * can both read it. The parsed error code then picks a modeled exception, and any other code
 * becomes a generic CloudWatchException.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.CloudWatchException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

private suspend fun throwDeleteMetricStreamError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        // A null body has no error document to parse, so it takes the same path as malformed
        // content.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw CloudWatchException("Failed to parse response as 'awsQuery' error", ex).also {
            // No error details exist at this point, so metadata comes from the response alone.
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Map the service error code to its modeled exception
    val ex = when (errorDetails.code) {
        "InternalServiceError" -> InternalServiceFaultDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "MissingParameter" -> MissingRequiredParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudWatchException(errorDetails.message)
    }

    // Every branch, including the generic fallback, gets metadata from both the response and the
    // parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
