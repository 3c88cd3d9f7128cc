// Stand-in for the 3-D Secure SDK's session and transport contracts (not served by any
// registry), which SdkManager, AuthenticationService and HttpTransport (first commit) implement
// and call.
package threeds.client

import android.app.Activity
import android.content.Context
import co.solvilix.android.threeds.core.ChallengeStatusReceiver
import co.solvilix.android.threeds.data.ThreeDSObject
import co.solvilix.android.threeds.data.models.ChallengeInformation
import co.solvilix.android.threeds.parameters.AuthenticationParameters
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

interface SdkLifecycle {
    fun initialize(applicationContext: Context)
    fun createSession(): AuthenticationSession
    fun checkInitialized(applicationContext: Context)
}

interface AuthenticationSession {
    fun createAuthenticationParameters(): AuthenticationParameters
    fun startChallenge(
        currentActivity: Activity,
        challengeParameters: ChallengeInformation,
        challengeStatusReceiver: ChallengeStatusReceiver,
    )
    fun close()
}

/** One message to a 3-D Secure component: the HTTP request and the class of its answer. */
interface ThreeDSRequest<T : ThreeDSObject> {
    fun buildRequest(): Request
    fun responseClass(): Class<T>
}

/** A request whose answer comes JWE-encrypted decodes it to JSON text. */
interface JoseDecoder {
    fun decode(body: String): String
}

/** A request that takes an empty answer as success. */
interface EmptyResponseType

class ContinuationCallback(private val continuation: Continuation<Response>) : Callback {
    override fun onResponse(call: Call, response: Response) = continuation.resume(response)
    override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
}
