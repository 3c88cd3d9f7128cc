// Stand-in for the payment SDK's API client (not served by any registry; the payment gateway is
// a remote service that is not rebuilt). Requests run on a background thread and answer on the
// main thread; what a request answers is its own work (see Token.CreateTokenRequestBuilder).
package co.solvilix.android.api

import android.os.Handler
import android.os.Looper
import java.security.GeneralSecurityException
import java.util.concurrent.Executors

class Client(val publicKey: String) {
    init {
        if (publicKey.isBlank()) throw GeneralSecurityException("public key is empty")
    }

    fun <T : Any> send(request: Request<T>, listener: RequestListener<T>) {
        val main = Handler(Looper.getMainLooper())
        executor.execute {
            val result = runCatching { request.execute(this) }
            main.post {
                result.onSuccess { listener.onRequestSucceed(it) }.onFailure { listener.onRequestFailed(it) }
            }
        }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}

/** One call to the gateway; execute gives its answer or throws its error. */
fun interface Request<T : Any> {
    fun execute(client: Client): T
}

interface RequestListener<T> {
    fun onRequestSucceed(model: T)
    fun onRequestFailed(throwable: Throwable)
}
