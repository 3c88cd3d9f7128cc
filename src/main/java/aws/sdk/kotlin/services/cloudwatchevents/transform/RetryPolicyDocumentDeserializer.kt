/*
 * Reads a RetryPolicy from a Deserializer. It takes two integer members, MaximumEventAgeInSeconds
 * and MaximumRetryAttempts, into a builder and ignores any other member. Either member may be
 * absent, in which case its builder property is left unset.
 */
package aws.sdk.kotlin.services.cloudwatchevents.transform

import aws.sdk.kotlin.services.cloudwatchevents.model.RetryPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRetryPolicyDocument(deserializer: Deserializer): RetryPolicy {
    val builder = RetryPolicy.Builder()
    val RetryPolicyMaximumEventAgeInSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumEventAgeInSeconds"))
    val RetryPolicyMaximumRetryAttemptsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumRetryAttempts"))
    val triviaobjDescriptor = SdkObjectDescriptor.build {
        field(RetryPolicyMaximumEventAgeInSecondsDescriptor)
        field(RetryPolicyMaximumRetryAttemptsDescriptor)
    }
    deserializer.deserializeStruct(triviaobjDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                // Values are read with deserializeInt, so both members must be JSON integers. This
                // code applies no range check of its own.
                RetryPolicyMaximumEventAgeInSecondsDescriptor.index -> builder.maximumEventAgeInSeconds = deserializeInt()
                RetryPolicyMaximumRetryAttemptsDescriptor.index -> builder.maximumRetryAttempts = deserializeInt()
                // When no fields remain, the loop exits and the builder produces the policy.
                null -> break
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
