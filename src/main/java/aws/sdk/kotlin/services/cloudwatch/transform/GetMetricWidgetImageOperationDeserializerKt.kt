/*
 * Parses the XML bodies of GetMetricWidgetImage responses. The error path reads the whole body,
 * parses it as a REST-XML error, turns it into a CloudWatchException and throws it. The success
 * path first checks the wrapper element, then walks the result struct and sets the image bytes on
 * the builder.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.a_2
import aws.sdk.kotlin.services.cloudwatch.model.CloudWatchException
import aws.sdk.kotlin.services.cloudwatch.model.GetMetricWidgetImageResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.util.decodeBase64Bytes

internal suspend fun throwGetMetricWidgetImageError(context: ExecutionContext, call: HttpResponse): Nothing {
    val payload = call.body.readAll()
    // The body stream is consumed by readAll, so the rest of the function works on a response that
    // carries the bytes already read.
    val response: HttpResponse = call.withPayload(payload)
    val errorDetails = try {
        // check throws inside the try, so an empty body and a body that fails to parse both end in
        // the same catch path.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw a_2.a("Failed to parse response as 'awsQuery' error", ex, response, null)
    }
    // Every error code, known or not, becomes a CloudWatchException that carries the parsed
    // message.
    val ex = when (errorDetails.code) {
        else -> CloudWatchException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
	throw ex
}
internal fun deserializeGetMetricWidgetImageOperationBody(builder: GetMetricWidgetImageResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val documentDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("GetMetricWidgetImageResult"))
    // the result element must be the first field inside the root response element
    a_2.v("GetMetricWidgetImageResponse", SdkObjectDescriptor.Builder(), documentDescriptor, deserializer)?.takeIf { it == documentDescriptor.index }
        ?: throw DeserializationException("failed to unwrap GetMetricWidgetImage response")
    val OBJ_DESCRIPTOR_2 = SdkFieldDescriptor(SerialKind.Blob, XmlSerialName("MetricWidgetImage"))
val OBJ_DESCRIPTOR_1 = SdkObjectDescriptor.build {
    trait(XmlNamespace("http://monitoring.amazonaws.com/doc/2010-08-01/"))
    trait(XmlSerialName("GetMetricWidgetImageResult"))
    field(OBJ_DESCRIPTOR_2)

}

  deserializer.deserializeStruct(OBJ_DESCRIPTOR_1) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The blob arrives as text and is turned into bytes by base64 decoding. Any other
                // element inside the result is skipped, and the loop ends when no field is left.
                OBJ_DESCRIPTOR_2.index -> builder.metricWidgetImage = deserializeString().decodeBase64Bytes()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
