/*
 * Turns a ListMetricStreams HTTP response into either a filled response builder or a thrown error.
 * On success, the XML body is first unwrapped from its ListMetricStreamsResponse root element.
 * Then the Entries list and the NextToken string are read field by field into the builder. On
 * failure, the whole body is read and parsed as an XML error, and the error code selects the
 * exception to throw. Error metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.a_2
import aws.sdk.kotlin.services.cloudwatch.model.CloudWatchException
import aws.sdk.kotlin.services.cloudwatch.model.ListMetricStreamsResponse
import aws.sdk.kotlin.services.cloudwatch.model.MetricStreamEntry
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

/**
 * The caller passes in the builder and the raw body bytes, and this function fills in only the
 * fields that appear in the XML.
 */
internal fun deserializeListMetricStreamsOperationBody(builder: ListMetricStreamsResponse.Builder, bs: ByteArray) {
    val deserializer = XmlDeserializer(bs)
    val ListMetricStreamsResultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ListMetricStreamsResult"))
    val ListMetricStreamsResponseDeserializerBuilder = SdkObjectDescriptor.Builder()

    // the result struct must be the first field inside the ListMetricStreamsResponse root element
    val wrapperDescriptor = a_2.v("ListMetricStreamsResponse", ListMetricStreamsResponseDeserializerBuilder, ListMetricStreamsResultDescriptor, deserializer)
    // The index returned by the unwrap call must match the result descriptor's index; any other
    // value, including a missing result element, aborts with a DeserializationException.
    if (wrapperDescriptor != ListMetricStreamsResultDescriptor.index) throw DeserializationException("failed to unwrap ListMetricStreams response")

    val ListMetricStreamsResultDeserializerBuilder = SdkObjectDescriptor.Builder()
    ListMetricStreamsResultDeserializerBuilder.trait(XmlNamespace(uri = "http://monitoring.amazonaws.com/doc/2010-08-01/"))
    ListMetricStreamsResultDeserializerBuilder.trait(XmlSerialName("ListMetricStreamsResult"))
    // Entries and NextToken are the only fields declared here, and the loop below matches on these
    // two descriptors' indexes.
    val EntriesDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Entries"))
    ListMetricStreamsResultDeserializerBuilder.field(EntriesDescriptor)
    val NextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextToken"))
    ListMetricStreamsResultDeserializerBuilder.field(NextTokenDescriptor)

    val iterator = deserializer.deserializeStruct(ListMetricStreamsResultDeserializerBuilder.build())
    // The loop stops only when findNextFieldIndex returns null. Unknown fields are skipped rather
    // than rejected, so extra elements in a response do not break parsing.
    loop@while (true) {
        when (iterator.findNextFieldIndex()) {
            EntriesDescriptor.index -> {
                val elements = deserializer.deserializeList(EntriesDescriptor)
                val entries = ArrayList<MetricStreamEntry>()
                // Nil elements are consumed with deserializeNull but never added to the list. For
                // example, three elements with one nil give a list of two entries.
                while (elements.hasNextElement()) {
                    if (elements.nextHasValue()) {
                        entries.add(deserializeMetricStreamEntryDocument(deserializer))
                    } else {
                        elements.deserializeNull()
                    }
                }
                // The list is always assigned once Entries is present, so an empty Entries element
                // gives an empty list rather than leaving the field unset.
                builder.entries = entries
            }

            NextTokenDescriptor.index -> {
                builder.nextToken = iterator.deserializeString()
            }

            null -> break@loop

            else -> {
                // unknown field - skip it
                iterator.skipValue()
            }
        }
    }
}

internal suspend fun throwListMetricStreamsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val responseBody = response.body.readAll()
    val baseErrorResponse = response.withPayload(responseBody)

    val errorDetails = try {
        // A null body makes check throw here, and the catch below routes that failure the same way
        // as a parse failure.
        check(responseBody != null) { "unable to parse error from empty response" }

        parseRestXmlErrorResponse(responseBody)
    } catch (ex: kotlin.Exception) {
        // Any failure is rethrown through a_2.a, with the original exception as its cause and the
        // base response attached.
        throw a_2.a("Failed to parse response as 'awsQuery' error", ex, baseErrorResponse, null)
    }

    // Four known codes map to their own deserializers, which read the saved base response. Any
    // other code falls back to a generic CloudWatchException carrying the parsed message.
    val err = when (errorDetails.code) {
        "MissingParameter" -> MissingRequiredParameterExceptionDeserializer().deserialize(context, baseErrorResponse)
        "InternalServiceError" -> InternalServiceFaultDeserializer().deserialize(context, baseErrorResponse)
        "InvalidNextToken" -> InvalidNextTokenDeserializer().deserialize(context, baseErrorResponse)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, baseErrorResponse)
        else -> {
            CloudWatchException(errorDetails.message)
        }
    }
// Metadata is attached to both specific and generic errors, so every thrown error carries the
// parsed error details.
setAseErrorMetadata(err, baseErrorResponse, errorDetails)
throw err
}
