/*
 * Sends a 3DS request through OkHttp and turns the reply into a typed object. send suspends until
 * the enqueued call completes, then reads the body. When the content type mentions jose, the body
 * is decrypted through the request's JoseDecoder. The status and any error payload are checked
 * next, and the body is finally deserialized into the request's response class. Timeouts become
 * transaction-timed-out protocol errors, and other IO failures become runtime errors.
 */
package threeds.client

import co.solvilix.android.threeds.data.ThreeDSObject
import co.solvilix.android.threeds.errors.SDKProtocolException
import co.solvilix.android.threeds.errors.SDKRuntimeException
import co.solvilix.android.threeds.events.ErrorMessage
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.suspendCoroutine
import kotlin.text.Charsets
import okhttp3.OkHttpClient
import okhttp3.Response

class HttpTransport(
    private val httpClient: OkHttpClient,
    private val serializer: JsonSerializer,
) {
    suspend fun <T : ThreeDSObject> send(request: ThreeDSRequest<T>): T {
        try {
            val call = httpClient.newCall(request.buildRequest())

            val response = suspendCoroutine<Response> { cont ->
                call.enqueue(ContinuationCallback(cont))
            }

            val body = readBody(response, request)
            validateResponse(request, response.code, body)

            return serializer.deserialize(body, request.responseClass())
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException extends IOException, so this handler must stay ahead of the
            // IOException one, or timeouts would be reported as generic request failures.
            throw SDKProtocolException.transactionTimedOut(e)
        } catch (e: IOException) {
            throw SDKRuntimeException("Request failed: ${e.message}.", e)
        }
    }

    private fun readBody(
        response: Response,
        request: ThreeDSRequest<*>,
    ): ByteArray {
        // A missing body becomes an empty array, which deserialize later reports as a message with
        // no data.
        val rawBody = response.body?.bytes() ?: ByteArray(0)
        val contentType = response.header("Content-Type")
        // The match is a case-insensitive substring test: "application/jose; charset=UTF-8" counts
        // as JWE, and a missing header counts as plain JSON.
        val isJwe = contentType?.contains("jose", ignoreCase = true) == true

        if (!isJwe) return rawBody

        return decodeJwe(request, String(rawBody))
    }

    private fun decodeJwe(
        request: ThreeDSRequest<*>,
        rawBody: String,
    ): ByteArray {
        // Decryption is delegated to the request object itself, so only requests that also
        // implement JoseDecoder can accept an encrypted reply.
        val jwe = request as? JoseDecoder
            ?: throw SDKRuntimeException("${request::class.java.simpleName} must implement l.")
        return jwe.decode(rawBody).toByteArray()
    }

    private fun validateResponse(
        request: ThreeDSRequest<*>,
        statusCode: Int,
        body: ByteArray,
    ) {
        // The check runs on a non-2xx status or on a body with an errorCode key, for example
        // status 200 with {"errorCode":"203"}.
        if (statusCode !in 200..299 || isErrorPayload(body)) {
            val bodyText = String(body, Charsets.UTF_8)

            // A 2xx status reaches this when only because the body carries errorCode.
            // EmptyResponseType requests then return quietly, and all other requests throw the
            // payload decoded as ErrorMessage.
            when (statusCode) {
                in 200..299 -> when (request) {
                    is EmptyResponseType -> {
                        // Nothing to do for empty response, it is expected.
                        return
                    }

                    else -> {
                        val data = serializer.deserialize(body, ErrorMessage::class.java)
                        throw data
                    }
                }
                in 300..399 -> throw SDKRuntimeException("Redirection is not allowed: $bodyText")
                in 400..499 -> throw SDKRuntimeException("Client error: $bodyText")
                in 500..599 -> throw SDKRuntimeException("Server error: $bodyText")
                else -> throw SDKRuntimeException("Unexpected error: $bodyText")
            }
        }
    }

    private fun isErrorPayload(body: ByteArray): Boolean {
        return try {
            // Any parse failure, such as an empty or non-JSON body, counts as not being an error
            // payload.
            val json = serializer.deserializeMap(body)
            json.containsKey("errorCode")
        } catch (e: Exception) {
            false
        }
    }
}
