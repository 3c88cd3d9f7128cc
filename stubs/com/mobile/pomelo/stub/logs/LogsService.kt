// Stand-in for Amazon CloudWatch Logs, which can't be had here: a small HTTP server on this machine
// that answers the Logs API calls the app's CloudWatch log tree makes (CreateLogStream,
// PutLogEvents; JSON over HTTP, the operation named by the X-Amz-Target header) and keeps each
// stream's events. Log groups exist as their owner made them: the ones named at start.
package com.mobile.pomelo.stub.logs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object LogsService {
    private var server: HttpServer? = null
    private val gson = Gson()
    /** Log group -> stream -> the messages put to it, in order. */
    val groups = ConcurrentHashMap<String, ConcurrentHashMap<String, CopyOnWriteArrayList<String>>>()

    /** Binds 127.0.0.1 on [port] (0 picks a free one) with the log groups [groupNames]; returns the endpoint URL. */
    @JvmStatic
    @Synchronized
    fun start(port: Int, vararg groupNames: String): String {
        groupNames.forEach { groups.getOrPut(it) { ConcurrentHashMap() } }
        val s = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).also {
            it.createContext("/") { ex ->
                val (status, reply) = call(ex.requestHeaders.getFirst("X-Amz-Target").orEmpty().substringAfter('.'),
                    gson.fromJson(ex.requestBody.readBytes().decodeToString(), JsonObject::class.java) ?: JsonObject())
                val body = reply.toByteArray()
                ex.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
                ex.sendResponseHeaders(status, body.size.toLong())
                ex.responseBody.use { out -> out.write(body) }
            }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${s.address.port}"
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        groups.clear()
    }

    private fun error(type: String, message: String) = 400 to """{"__type":"$type","message":"$message"}"""

    private fun call(operation: String, request: JsonObject): Pair<Int, String> {
        val group = groups[request.get("logGroupName")?.asString]
            ?: return error("ResourceNotFoundException", "The specified log group does not exist.")
        val stream = request.get("logStreamName")?.asString.orEmpty()
        return when (operation) {
            "CreateLogStream" ->
                if (group.putIfAbsent(stream, CopyOnWriteArrayList()) == null) 200 to "{}"
                else error("ResourceAlreadyExistsException", "The specified log stream already exists")
            "PutLogEvents" -> {
                val events = group[stream] ?: return error("ResourceNotFoundException", "The specified log stream does not exist.")
                request.getAsJsonArray("logEvents")?.forEach { e ->
                    val message = e.asJsonObject.get("message").asString
                    events += message
                    println("[logs] ${request.get("logGroupName").asString}/$stream: $message")
                }
                200 to """{"nextSequenceToken":"${events.size}"}"""
            }
            else -> error("UnknownOperationException", "$operation is not served here")
        }
    }

    /** Alone: `LogsService <port> <log group>...`, e.g. `LogsService 4586 android-production`. */
    @JvmStatic
    fun main(args: Array<String>) {
        println(start(args.firstOrNull()?.toInt() ?: 4586, *args.drop(1).toTypedArray()))
    }
}
