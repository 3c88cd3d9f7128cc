/*
 * Runs the 3-D Secure SDK end to end under Robolectric against an HTTP server on localhost
 * answering at /acs. The server records each request body and replies in order from a queue that a
 * test fills before starting. startChallenge initialises the SDK, starts a challenge from a host
 * activity and builds the ChallengeActivity it launched. idleUntil then drives the main looper
 * until the receiver reports. The last test checks ChallengeResponse parsing directly through
 * JsonSerializer.
 */
package co.solvilix.android.threeds

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import b.ChallengeFragment
import b.TextChallengeFragment
import co.solvilix.android.threeds.challenge.ChallengeActivity
import co.solvilix.android.threeds.core.ChallengeStatusReceiver
import co.solvilix.android.threeds.data.ChallengeResponse
import co.solvilix.android.threeds.data.models.ChallengeInformation
import co.solvilix.android.threeds.data.models.ErrorCode
import co.solvilix.android.threeds.errors.SDKProtocolException
import co.solvilix.android.threeds.events.CompletionEvent
import co.solvilix.android.threeds.events.ProtocolErrorEvent
import co.solvilix.android.threeds.events.RuntimeErrorEvent
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import threeds.client.JsonSerializer
import threeds.client.SdkManager

/** The 3-D Secure SDK from initialise to a finished challenge, with an ACS on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThreeDSChallengeTest {
    private val requests = CopyOnWriteArrayList<JSONObject>()
    /**
     * CRes texts handed out one per request, in the order added.
     */
    private val answers = LinkedBlockingQueue<String>()
    private val events = CopyOnWriteArrayList<String>()
    private lateinit var acs: HttpServer

    /**
     * Turns each callback into one text line so a test can compare the whole sequence.
     */
    private val receiver = object : ChallengeStatusReceiver {
        override fun completed(completionEvent: CompletionEvent) { events += "completed ${completionEvent.transactionStatus}" }
        override fun cancelled() { events += "cancelled" }
        override fun timedout() { events += "timedout" }
        override fun protocolError(protocolErrorEvent: ProtocolErrorEvent) { events += "protocol ${protocolErrorEvent.errorMessage.errorCode}" }
        override fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent) { events += "runtime ${runtimeErrorEvent.errorMessage}" }
    }

    @Before
    fun startAcs() {
        acs = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        acs.createContext("/acs") { exchange ->
            requests += JSONObject(exchange.requestBody.readBytes().decodeToString())
            // Waits up to five seconds for the next queued answer. If none comes, an empty body is
            // sent.
            val body = (answers.poll(5, TimeUnit.SECONDS) ?: "").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // -1 tells HttpServer there is no body, whereas 0 would mean a chunked body.
            exchange.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        acs.start()
    }

    @After
    fun stopAcs() = acs.stop(0)

    private fun information(): ChallengeInformation {
        val key = """{"kty":"EC","crv":"P-256","x":"AA","y":"AA"}"""
        val content = """{"acsURL":"http://localhost:${acs.address.port}/acs","acsEphemPubKey":$key,"sdkEphemPubKey":$key}"""
        // Builds three dot-joined parts whose middle one is the content as unpadded base64url, so
        // the SDK can read acsURL and the keys from it. The outer parts are fixed texts.
        val jws = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(content.toByteArray()) + ".c2ln"
        // These ids must match those in cres() for a reply to belong to this transaction.
        return ChallengeInformation("server-1", "acs-1", jws, "sdk-1", null, "2.1.0", "ref-1")
    }

    /**
     * Wraps the given fields in a CRes with this transaction's ids and counter 000. Passing
     * another acsTransID makes a reply for a different transaction.
     */
    private fun cres(fields: String, acsTransID: String = "acs-1") =
        """{"messageType":"CRes","messageVersion":"2.1.0","threeDSServerTransID":"server-1","acsTransID":"$acsTransID","sdkTransID":"sdk-1","acsCounterAtoS":"000",$fields}"""

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out; events $events")
            // Advances the paused main looper by three seconds so posted and delayed UI work runs.
            // The sleep gives the server and SDK threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            Thread.sleep(20)
        }
    }

    private fun startChallenge(): ChallengeActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = SdkManager()
        manager.initialize(app)
        val session = manager.createSession()
        val parameters = session.createAuthenticationParameters()
        assertEquals("1.4", parameters.deviceInformation["DV"])
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        session.startChallenge(host, information(), receiver)
        // The challenge is expected to launch ChallengeActivity from the host, and that intent is
        // used to build it.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(ChallengeActivity::class.java, intent).setup().get()
    }

    @Test
    fun textChallengeIsAnsweredAndCompletes() {
        // The first answer opens a text-entry screen (acsUiType 01) without completing. The second
        // completes with transStatus Y.
        answers += cres(""""challengeCompletionInd":"N","acsUiType":"01","challengeInfoHeader":"Verify","challengeInfoText":"Enter the code","challengeInfoLabel":"Code","submitAuthenticationLabel":"Submit"""")
        answers += cres(""""challengeCompletionInd":"Y","transStatus":"Y"""")
        val activity = startChallenge()

        idleUntil { activity.supportFragmentManager.fragments.any { it is TextChallengeFragment } }
        val screen = activity.supportFragmentManager.fragments.first { it is TextChallengeFragment }.requireView()
        screen.findViewById<EditText>(ChallengeFragment.R_ID_ENTRY).setText("123456")
        // Submitting sends the second CReq, carrying the entered code.
        screen.findViewById<android.view.View>(ChallengeFragment.R_ID_SUBMIT).performClick()

        idleUntil { events.isNotEmpty() && activity.isFinishing }
        assertEquals(listOf("completed AUTHENTICATED"), events)
        assertEquals(listOf("CReq", "CReq"), requests.map { it.getString("messageType") })
        // The SDK counter starts at 000 and rises by one per CReq.
        assertEquals(listOf("000", "001"), requests.map { it.getString("sdkCounterStoA") })
        // The first CReq has no entry, which it marks with challengeNoEntry Y.
        assertEquals("Y", requests[0].getString("challengeNoEntry"))
        assertEquals("123456", requests[1].getString("challengeDataEntry"))
    }

    @Test
    fun answerForAnotherTransactionIsAProtocolErrorReportedToTheAcs() {
        // The only answer names acs-other, not the acs-1 the challenge started with.
        answers += cres(""""challengeCompletionInd":"Y","transStatus":"Y"""", acsTransID = "acs-other")
        val activity = startChallenge()

        idleUntil { events.isNotEmpty() && activity.isFinishing }
        assertEquals(listOf("protocol ${ErrorCode.TransactionIdNotRecognised}"), events)
        // The error message to the ACS can arrive after the receiver event, so this waits
        // separately.
        idleUntil { requests.size == 2 }
        assertEquals("Erro", requests[1].getString("messageType"))
        assertEquals("301", requests[1].getString("errorCode"))
    }

    @Test
    fun challengeResponseRules() {
        val json = JsonSerializer.Factory.create()
        // Returns the exception a message is rejected with. An accepted message throws
        // AssertionError, which this catch does not take.
        fun failure(message: String): SDKProtocolException =
            try {
                json.deserialize(message.toByteArray(), ChallengeResponse::class.java)
                throw AssertionError("accepted $message")
            } catch (e: SDKProtocolException) {
                e
            }

        // errorDetail names the missing field, and which field is required depends on the others.
        // acsHTML is checked only for acsUiType 05, and transStatus only once
        // challengeCompletionInd is Y.
        assertEquals("challengeCompletionInd is missing.", failure(cres(""""acsUiType":"01"""")).errorDetail)
        assertEquals("acsHTML is missing.", failure(cres(""""challengeCompletionInd":"N","acsUiType":"05"""")).errorDetail)
        assertEquals("acsUiType is missing.", failure(cres(""""challengeCompletionInd":"N"""")).errorDetail)
        assertEquals("transStatus is missing.", failure(cres(""""challengeCompletionInd":"Y"""")).errorDetail)
        // A whitespace-only resendInformationLabel counts as a format error, not as missing.
        assertEquals(
            ErrorCode.InvalidFormat,
            failure(cres(""""challengeCompletionInd":"N","acsUiType":"04","challengeInfoHeader":"H","challengeInfoText":"T","oobContinueLabel":"Go","resendInformationLabel":" """")).errorCode,
        )
        assertEquals(
            ErrorCode.CriticalMessageExtensionNotRecognised,
            failure(cres(""""challengeCompletionInd":"Y","transStatus":"N","messageExtension":[{"id":"x","name":"n","criticalityIndicator":true}]""")).errorCode,
        )
        // challengeSelectInfo arrives as one-key objects, read in order as value and label pairs.
        val ok = json.deserialize(
            cres(""""challengeCompletionInd":"N","acsUiType":"02","challengeInfoHeader":"H","challengeInfoText":"T","challengeInfoLabel":"L","submitAuthenticationLabel":"S","challengeSelectInfo":[{"sms":"By SMS"},{"mail":"By mail"}]""").toByteArray(),
            ChallengeResponse::class.java,
        )
        assertEquals(listOf("sms" to "By SMS", "mail" to "By mail"), ok.challengeSelectInfoList!!.map { it.value to it.label })
    }
}
