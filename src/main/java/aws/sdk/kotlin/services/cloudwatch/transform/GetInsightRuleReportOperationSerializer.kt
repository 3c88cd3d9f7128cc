/*
 * Builds the HTTP request for GetInsightRuleReport as a form-encoded POST to the root path. The
 * serializer class sets the method and path, then calls the private body function. That function
 * writes fixed Action and Version pairs plus each non-null input field, and hands the bytes back
 * as the request body. A Content-Type header is then added only when the body is non-empty and no
 * such header is already set.
 */
package aws.sdk.kotlin.services.cloudwatch.transform

import aws.sdk.kotlin.services.cloudwatch.model.GetInsightRuleReportRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.toHttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each call builds a new request builder, and no state is kept between calls.
 */
internal class GetInsightRuleReportOperationSerializer : HttpSerialize<GetInsightRuleReportRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetInsightRuleReportRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
        }

        // Produces the complete form body as bytes before the body and headers are decided.
        val formUrlBody = serializeGetInsightRuleReportOperationBody(context, input)
        builder.body = formUrlBody.toHttpBody()

        // An empty body gets no Content-Type; otherwise setMissing keeps any value that is already
        // present.
        when (builder.body) {
            is HttpBody.Empty -> {}
            else -> builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

/**
 * Null input fields are left out of the form entirely rather than sent with empty values.
 */
private fun serializeGetInsightRuleReportOperationBody(context: ExecutionContext, input: GetInsightRuleReportRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val END_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, FormUrlSerialName("EndTime"))
    val MAX_CONTRIBUTOR_COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxContributorCount"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Metrics"))
    val ORDER_BY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OrderBy"))
    val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("Period"))
    val RULE_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("RuleName"))
    val START_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, FormUrlSerialName("StartTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("GetInsightRuleReportInput"))
        // These literals add fixed Action and Version pairs to every body, whatever the input
        // holds.
        trait(QueryLiteral("Action", "GetInsightRuleReport"))
        trait(QueryLiteral("Version", "2010-08-01"))
        field(END_TIME_DESCRIPTOR)
        field(MAX_CONTRIBUTOR_COUNT_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(ORDER_BY_DESCRIPTOR)
        field(PERIOD_DESCRIPTOR)
        field(RULE_NAME_DESCRIPTOR)
        field(START_TIME_DESCRIPTOR)
    }

    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Both timestamps are written in ISO 8601 form.
    input.endTime?.let { struct.field(END_TIME_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
    input.maxContributorCount?.let { struct.field(MAX_CONTRIBUTOR_COUNT_DESCRIPTOR, it) }
    // The Metrics list is written only when it is non-null, with each string written as one list
    // member in order.
    if (input.metrics != null) {
        struct.listField(METRICS_DESCRIPTOR) {
            for (el in input.metrics) {
                serializeString(el)
            }
        }
    }
    input.orderBy?.let { struct.field(ORDER_BY_DESCRIPTOR, it) }
    input.period?.let { struct.field(PERIOD_DESCRIPTOR, it) }
    input.ruleName?.let { struct.field(RULE_NAME_DESCRIPTOR, it) }
    input.startTime?.let { struct.field(START_TIME_DESCRIPTOR, it, TimestampFormat.ISO_8601) }
    // Closes the struct opened above before the bytes are taken from the serializer.
    struct.endStruct()

    return serializer.toByteArray()
}
