// Stand-in for the AWS SDK runtime's default HTTP engine (smithy-kotlin 0.24 builds it on an
// OkHttp 5 alpha that cannot sit beside the app's OkHttp 4): the same entry point, handing the
// SDK's requests to OkHttp 4. Its class name shadows the runtime's, so the CloudWatch Logs client
// that CloudWatchLogTree makes uses it.
@file:JvmName("DefaultHttpEngineJVMKt")

package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.http.response.HttpCall
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal fun newDefaultHttpEngine(block: (HttpClientEngineConfig.Builder.() -> Unit)?): CloseableHttpClientEngine =
    OkHttp4Engine(HttpClientEngineConfigImpl(HttpClientEngineConfigImpl.BuilderImpl().apply { block?.invoke(this) }))

internal class OkHttp4Engine(override val config: HttpClientEngineConfig) : HttpClientEngineBase("okhttp4") {
    private val client = OkHttpClient.Builder()
        .connectTimeout(config.connectTimeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        .readTimeout(config.socketReadTimeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        .writeTimeout(config.socketWriteTimeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        .build()

    override suspend fun roundTrip(context: ExecutionContext, request: HttpRequest): HttpCall {
        val started = Instant.now()
        val method = request.method.name
        val payload = request.body.readAll()
        val body = if (okhttp3.internal.http.HttpMethod.permitsRequestBody(method)) {
            (payload ?: ByteArray(0)).toRequestBody(request.headers["Content-Type"]?.toMediaTypeOrNull())
        } else {
            null
        }
        val builder = Request.Builder().url(request.url.toString()).method(method, body)
        request.headers.entries().forEach { (name, values) ->
            if (!name.equals("Host", true) && !name.equals("Content-Length", true)) values.forEach { builder.addHeader(name, it) }
        }
        val answer = withContext(Dispatchers.IO) {
            client.newCall(builder.build()).execute().use { it.code to (it.headers to (it.body?.bytes() ?: ByteArray(0))) }
        }
        val headers = Headers { answer.second.first.forEach { (name, value) -> append(name, value) } }
        val response = HttpResponse(HttpStatusCode.fromValue(answer.first), headers, HttpBody.fromBytes(answer.second.second))
        // The call gets its own job: the SDK completes it when it has read the response.
        return HttpCall(request, response, started, Instant.now(), coroutineContext + Job())
    }

    override fun shutdown() {
        client.dispatcher.executorService.shutdown()
        client.connectionPool.evictAll()
    }
}
