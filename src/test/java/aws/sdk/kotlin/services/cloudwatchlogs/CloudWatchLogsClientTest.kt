/*
 * Tests a CloudWatch log tree and the Logs client against an HTTP server on localhost. The server
 * records each call under the operation named in its X-Amz-Target header and answers from a
 * per-operation reply table. Each test gets a fresh server on a free port, and client() points a
 * new SDK client at it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import android.app.Application
import android.util.Log
import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.net.Url
import com.mobile.pomelo.kmm.data.logging.PmlLogging
import com.mobile.pomelo.koin.appModule
import com.mobile.pomelo.tracking.CloudWatchLogTree
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

/** The CloudWatch log tree and the Logs client it uses, against a log service on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudWatchLogsClientTest {
    /**
     * Holds the operation name and parsed request body for each call, added on the server's thread
     * and read on the test's.
     */
    private val calls = CopyOnWriteArrayList<Pair<String, JSONObject>>()
    /**
     * Status and body per operation name. An operation not listed here gets 200 with an empty JSON
     * object.
     */
    private val replies = mutableMapOf<String, Pair<Int, String>>()
    private lateinit var service: HttpServer

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which client() reads back from service.address.
        service = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        service.createContext("/") { exchange ->
            val target = exchange.requestHeaders.getFirst("X-Amz-Target").substringAfter('.')
            // Keeps the part after the first dot, so a target ending in .PutLogEvents is stored as
            // PutLogEvents.
            calls += target to JSONObject(exchange.requestBody.readBytes().decodeToString())
            val (status, body) = replies[target] ?: (200 to "{}")
            exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
            // The length counts chars, which matches the bytes written only while reply bodies
            // stay ASCII.
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        service.start()
    }

    @After
    fun stop() = service.stop(0)

    private fun client() = CloudWatchLogsClient {
        region = "ap-southeast-1"
        endpointUrl = Url.parse("http://localhost:${service.address.port}")
        credentialsProvider = StaticCredentialsProvider {
            accessKeyId = "key"
            secretAccessKey = "secret"
        }
    }

    /**
     * The timeout is the only bound on the polling loop below.
     */
    @Test(timeout = 60_000)
    fun theLogTreeSendsEachLineFromItsLevelOnAsAJsonEventToItsStream() {
        val tree = koinApplication(false) { modules(appModule) }.koin.get<PmlLogging>() as CloudWatchLogTree
        tree.logger = client() // initLog's client, pointed at the log service on this machine
        tree.createLogStreamIfNotExist("test", "user-1")
        tree.setDefaultAttribute("anonymous_id", "user-1")
        // At INFO the debug line below is dropped, so only the tagged info line reaches the
        // service.
        tree.setVerbosity(Log.INFO)
        Timber.plant(tree)
        try {
            Timber.d("not sent")
            Timber.tag("Bag").i("""{"items":2}""")
        } finally {
            Timber.uprootAll()
        }
        // Waits until exactly these two operations have been seen. Any other operation keeps it
        // waiting until the timeout.
        while (calls.map { it.first }.toSet() != setOf("CreateLogStream", "PutLogEvents")) Thread.sleep(20)

        // single also fails if more than one PutLogEvents call arrived.
        val (_, body) = calls.single { it.first == "PutLogEvents" }
        assertEquals(listOf("android-test", "user-1"), listOf(body.getString("logGroupName"), body.getString("logStreamName")))
        val event = JSONObject(body.getJSONArray("logEvents").getJSONObject(0).getString("message"))
        // The JSON logged as text comes back as a nested object, so items is the number 2.
        assertEquals(listOf("INFO", "Bag", "user-1", 2), listOf(event["level"], event["tag"], event["anonymous_id"], event.getJSONObject("message")["items"]))
    }

    @Test(timeout = 60_000)
    fun errorCodesBecomeTheirExceptions() = runBlocking(Dispatchers.IO) {
        // __type names the error. ResourceNotFoundException maps to its own class and keeps the
        // reply's message.
        replies["ListTagsForResource"] = 400 to """{"__type":"ResourceNotFoundException","message":"no such group"}"""
        val missing = runCatching { client().use { it.listTagsForResource(ListTagsForResourceRequest { resourceArn = "arn:x" }) } }.exceptionOrNull()
        assertTrue(missing is ResourceNotFoundException)
        assertEquals("no such group", missing!!.message)

        // An unknown __type still comes back as the service's base exception.
        replies["ListTagsForResource"] = 400 to """{"__type":"SomethingElse","message":"odd"}"""
        val other = runCatching { client().use { it.listTagsForResource(ListTagsForResourceRequest { resourceArn = "arn:x" }) } }.exceptionOrNull()
        assertTrue(other is CloudWatchLogsException && other !is ResourceNotFoundException)
    }
}
