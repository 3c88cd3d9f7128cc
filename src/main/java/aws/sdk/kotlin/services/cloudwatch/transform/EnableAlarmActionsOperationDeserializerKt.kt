/*
 * Handles a failed response by parsing its body as a REST-XML error document, and it always ends
 * by throwing. A body that cannot be parsed is wrapped together with the raw payload, and any
 * other body becomes a CloudWatchException that carries the parsed message and metadata.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.CloudWatchException
import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.a_2
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwEnableAlarmActionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The payload is read into memory once, and a copy of the response that carries those bytes is
    // passed to every later step.
    val payloadBytes = response.body.readAll()
    val wrappedResponse = response.withPayload(payloadBytes)
    val errorDetails = try {
        // A null body raises inside the try, so it takes the same wrapping path as a malformed
        // document.
        if (payloadBytes == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payloadBytes)
    } catch (ex: Exception) {
        throw a_2.a("Failed to parse response as 'awsQuery' error", ex, wrappedResponse, null)
    }

    when (errorDetails.code) {
        else -> {}
    }

    val baseException = CloudWatchException(errorDetails.message)
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
    throw baseException
}
