/*
 * Wraps a Client so holders of a PaymentCreatorRequester get a fixed amount, currency and
 * capability, plus a request method that reports through a Kotlin Result instead of a
 * RequestListener.
 */
package co.solvilix.android.ui

import co.solvilix.android.api.Client
import co.solvilix.android.api.Request
import co.solvilix.android.api.RequestListener
import co.solvilix.android.models.Capability

internal class PaymentCreatorRequesterImpl(
    private val client: Client,
    override val amount: Long,
    override val currency: String,
    override val capability: Capability
) : PaymentCreatorRequester {

    /**
     * Only stored here; request never reads or notifies it.
     */
    override var listener: PaymentCreatorRequestListener? = null

    override fun <R : Any> request(request: Request<R>, callback: ((Result<R>) -> Unit)?) {
        // Forwards the outcome of the request to the optional callback.
        client.send(request, object : RequestListener<R> {
            override fun onRequestSucceed(model: R) {
                callback?.invoke(Result.success(model))
            }

            // A failure is wrapped, not rethrown, so the throwable reaches the caller only through
            // the callback; with a null callback both outcomes are dropped while send still runs.
            override fun onRequestFailed(throwable: Throwable) {
                callback?.invoke(Result.failure(throwable))
            }
        })
    }
}
