/*
 * Forwards log calls to CloudWatch Logs. initLog builds the client, createLogStreamIfNotExist sets
 * the group and stream names and creates the stream, and log merges default attributes, tag,
 * error, level and message into one JSON event. All network calls run in background coroutines
 * that read logger, groupName and streamName when they run, so initLog has to have set the client
 * by then or the work returns without sending.
 */
package com.mobile.pomelo.tracking

import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.services.cloudwatchlogs.CloudWatchLogsClient
import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogStreamRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.InputLogEvent
import aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogEventsRequest
import aws.smithy.kotlin.runtime.net.Url
import com.google.gson.Gson
import com.mobile.pomelo.kmm.data.logging.PmlLogging
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Sends log lines to CloudWatch Logs as JSON events on the IO dispatcher, and swallows every AWS
 * error. With an [endpoint] its client sends there instead of to the region's endpoint.
 */
class CloudWatchLogTree(private val endpoint: String? = null) : PmlLogging() {
    /**
     * Stays null until initLog succeeds; every launched job returns early while it is null.
     */
    var logger: CloudWatchLogsClient? = null
    /**
     * The concurrent map lets log iterate it while setDefaultAttribute writes from another thread;
     * it rejects null keys and values.
     */
    var defaultAttribute: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    var groupName = ""
    var streamName = ""
    /**
     * With the default maximum nothing is sent until setVerbosity lowers it; at Log.WARN (5),
     * ERROR (6) passes and INFO (4) is dropped.
     */
    var logLevel: Int = Int.MAX_VALUE

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun createLogStreamIfNotExist(envName: String, anonymousId: String) {
        // For envName "prod" the group is "android-prod"; only the stream is created here, not the
        // group.
        groupName = "android-$envName"
        streamName = anonymousId

        coroutineScope.launch {
            try {
                val client = logger ?: return@launch

                val createRequest = CreateLogStreamRequest {
                    logGroupName = groupName
                    logStreamName = streamName
                }
                // 이미 로그 스트림이 존재하는 경우 예외가 발생하지만 사용 중 오류는 아니므로 ignore
                client.createLogStream(createRequest)
            } catch (_: Exception) {
            }
        }
    }

    override fun initLog(
        region: String,
        accessKeyId: String,
        secretAccessKey: String,
    ) {
        // A failure here is swallowed and leaves logger unchanged, so later sends keep skipping.
        try {
            logger = CloudWatchLogsClient {
                this.region = region
                // Only set when an endpoint was passed; otherwise the SDK resolves the endpoint
                // from the region.
                endpoint?.let { this.endpointUrl = Url.parse(it) }
                this.credentialsProvider = StaticCredentialsProvider {
                    this.accessKeyId = accessKeyId
                    this.secretAccessKey = secretAccessKey
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?,
    ) {
        // Default attributes go in first, so a tag, error, level or message written after them
        // replaces a default attribute with the same key.
        val items = mutableMapOf<String, Any?>()

        for ((key, value) in defaultAttribute) {
            items[key] = value
        }
        if (tag != null) {
            items[LogAttributeKey.TAG] = tag
        }
        if (t != null) {
            items[LogAttributeKey.ERROR] = t.toString()
        }
        items[LogAttributeKey.LEVEL] = getLogLevelName(priority)

        // A JSON object message such as {"event_name":"x"} becomes a map of its keys; plain text
        // or a JSON array makes the constructor throw, and the raw string is stored instead.
        try {
            val json = JSONObject(message)
            val messageMap = mutableMapOf<String, Any?>()

            json.keys().forEach { key ->
                // 값이 다른 객체일 수 있으므로 그대로 할당 (nested object, 배열 포함)
                messageMap[key] = json[key]
            }
            items[LogAttributeKey.MESSAGE] = messageMap
        } catch (_: Throwable) {
            items[LogAttributeKey.MESSAGE] = message
        }

        // The filter runs after the map is built, so dropped calls still pay for building it.
        if (priority >= logLevel) {
            val event = InputLogEvent {
                // The timestamp is taken now, not when the coroutine sends, so queueing delay does
                // not shift it.
                timestamp = System.currentTimeMillis()
                this.message = Gson().toJson(items)
            }
            // Each call sends its own single-event request.
            coroutineScope.launch {
                try {
                    val client = logger ?: return@launch

                    val logEvent = PutLogEventsRequest {
                        logEvents = listOf(event)
                        logGroupName = groupName
                        logStreamName = streamName
                    }
                    client.putLogEvents(logEvent)
                } catch (_: Exception) {
                }
            }
        }
    }

    override fun setVerbosity(level: Int) {
        logLevel = level
    }

    override fun setDefaultAttribute(
        key: String,
        value: Any,
    ) {
        // Overwrites any earlier value for the key and applies to every later log call.
        defaultAttribute[key] = value
    }
}
