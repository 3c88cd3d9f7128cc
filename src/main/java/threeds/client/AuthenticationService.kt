/*
 * Builds the authentication parameters for one transaction and launches the challenge screen. The
 * secondary constructor supplies the app id and the device-info collector.
 * createAuthenticationParameters combines a per-session transaction id, the ephemeral public key
 * from the key provider, the configured timeout and the parsed device data. startChallenge passes
 * its receiver to ChallengeActivity through a companion field before starting that activity, and
 * close deletes the ephemeral key.
 */
package threeds.client

import android.app.Activity
import android.content.Context
import android.content.Intent
import co.solvilix.android.threeds.challenge.ChallengeActivity
import co.solvilix.android.threeds.core.ChallengeStatusReceiver
import co.solvilix.android.threeds.core.DeviceInfoAggregator
import co.solvilix.android.threeds.core.SdkAppIdManager
import co.solvilix.android.threeds.core.ThreeDSConfig
import co.solvilix.android.threeds.crypto.SDKEphemeralKeyProvider
import co.solvilix.android.threeds.data.models.ChallengeInformation
import co.solvilix.android.threeds.errors.SDKRuntimeException
import co.solvilix.android.threeds.parameters.AuthenticationParameters
import java.util.UUID
import kotlin.text.Charsets
import kotlinx.coroutines.cancel
import threeds.keys.EphemKeyConverter

class AuthenticationService internal constructor(
    context: Context,
    private val sdkAppId: String,
    private val deviceInfoAggregator: DeviceInfoAggregator,
) : AuthenticationSession {
    constructor(context: Context) : this(
        context,
        SdkAppIdManager(context).getSdkAppId(),
        DeviceInfoAggregator(context),
    )

    /**
     * Because the value is lazy, every call to createAuthenticationParameters on one session
     * reuses the same transaction id instead of creating a new one.
     */
    private val lazyUuid = lazy { UUID.randomUUID().toString() }

    override fun createAuthenticationParameters(): AuthenticationParameters {
        val randomUUID = lazyUuid.value

        // When the provider returns no key, this throws, so parameters are never built without
        // one.
        val sdkEphemPubKey =
            SDKEphemeralKeyProvider.getSdkEphemPubKey()
                ?: throw SDKRuntimeException("SdkEphemPubKey can not retrieve.")

        val sdkEphemeralKey = EphemKeyConverter.convert(sdkEphemPubKey)
        val sdkMaximumTimeoutMins = ThreeDSConfig.default.sdkMaximumTimeoutMins
        val aReq =
            AuthenticationParameters.AReq(
                sdkAppID = sdkAppId,
                sdkEphemPubKey = sdkEphemeralKey,
                sdkTransID = randomUUID,
                sdkMaxTimeout = sdkMaximumTimeoutMins,
            )
        val json = JsonSerializer.Factory.create()
        // Device information comes back as a JSON string. It is encoded as UTF-8 and parsed into a
        // map, so a malformed string surfaces as an SDKProtocolException from deserializeMap.
        val deviceInformation =
            json.deserializeMap(
                deviceInfoAggregator.collectDeviceInformation().toByteArray(Charsets.UTF_8),
            )

        return AuthenticationParameters(
            aReq = aReq,
            deviceInformation = deviceInformation,
        )
    }

    override fun close() {
        SDKEphemeralKeyProvider.deleteKey()
        // The key is deleted before this block, so it is removed even when cancel throws
        // IllegalStateException, which is swallowed here.
        try {
            CoroutineScopeHolder().scope.cancel()
        } catch (e: IllegalStateException) {
            // Ignored: the scope may not be cancellable.
        }
    }

    override fun startChallenge(
        currentActivity: Activity,
        challengeParameters: ChallengeInformation,
        challengeStatusReceiver: ChallengeStatusReceiver,
    ) {
        // The receiver travels through a companion field, not the intent, so it must be set before
        // startActivity, and a later startChallenge replaces it.
        ChallengeActivity.Companion.challengeStatusReceiver = challengeStatusReceiver
        val intent = Intent(currentActivity, ChallengeActivity::class.java)
        intent.putExtra(
            "co.solvilix.android.threeds.challenge.challenge_information",
            challengeParameters,
        )
        currentActivity.startActivity(intent)
    }
}
