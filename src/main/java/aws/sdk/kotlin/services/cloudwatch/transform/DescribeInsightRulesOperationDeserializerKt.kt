/*
 * Parses DescribeInsightRules XML results into the response builder and maps XML error bodies to
 * exceptions. The body parser first enters the DescribeInsightRulesResponse element and checks
 * that its next field is DescribeInsightRulesResult. It then reads InsightRules and NextToken from
 * inside that element, using the same deserializer. The error path reads the body and parses its
 * error code. It then throws either an InvalidNextToken exception or a general
 * CloudWatchException, and each carries error metadata from the response.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.CloudWatchException
import aws.sdk.kotlin.services.cloudwatch.model.DescribeInsightRulesResponse
import aws.sdk.kotlin.services.cloudwatch.model.InsightRule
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeDescribeInsightRulesOperationBody(builder: DescribeInsightRulesResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val wrapperDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeInsightRulesResult"))
    // the result is nested inside a response element that must be entered first
    val responseDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeInsightRulesResponse"))
        field(wrapperDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(responseDescriptor)
    // If the first field inside the response element is not the result wrapper, or no field is
    // found (null), parsing stops here instead of reading fields at the wrong level.
    if (wrapper.findNextFieldIndex() != wrapperDescriptor.index) {
        throw DeserializationException("failed to unwrap DescribeInsightRules response")
    }
    val insightRulesIdx = SdkFieldDescriptor(SerialKind.List, XmlSerialName("InsightRules"))
    val nextTokenIdx = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextToken"))

    // The second deserializeStruct reads from the same deserializer, which is positioned at the
    // result element the check above located.
    val descriptor = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://monitoring.amazonaws.com/doc/2010-08-01/"))
        trait(XmlSerialName("DescribeInsightRulesResult"))
        field(insightRulesIdx)
        field(nextTokenIdx)
    }

    deserializer.deserializeStruct(descriptor) {
        // The loop ends only when findNextFieldIndex returns null at the end of the result
        // element. Unrecognized elements are skipped, not treated as errors.
        while (true) {
            when (findNextFieldIndex()) {
                insightRulesIdx.index -> {
                    builder.insightRules = deserializer.deserializeList(insightRulesIdx) {
                        val col0 = mutableListOf<InsightRule>()
                        while(hasNextElement()) {
                            // Null entries are consumed by deserializeNull and dropped. For
                            // example, three members with one nil yield a two-element list.
                            val el0 = if (nextHasValue()) { deserializeInsightRuleDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // If NextToken is absent, builder.nextToken stays unset.
                nextTokenIdx.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}

/**
 * Returns Nothing because every path ends in a throw.
 */
internal suspend fun throwDescribeInsightRulesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // An absent body fails checkNotNull inside the try. It is therefore reported through the
        // same CloudWatchException as malformed XML, with null error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // The parse failure is kept as the cause, and metadata is set from the response alone
        // because no error details exist.
        throw CloudWatchException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    when (errorDetails.code) {
        "InvalidNextToken" -> {
            // wrappedResponse is passed because the original body was already consumed by readAll
            // above.
            val err = InvalidNextTokenDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            // Any other code, including unknown ones, becomes a generic CloudWatchException
            // carrying the parsed message.
            val err = CloudWatchException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}
