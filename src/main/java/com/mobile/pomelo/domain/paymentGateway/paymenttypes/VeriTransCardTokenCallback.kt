/*
 * Completes the Single from makePayment with the Midtrans card token result. Success emits the
 * checkout event paired with the redirect URL, which may be null. Errors and failures are logged
 * with Timber and passed on as errors.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.midtrans.sdk.corekit.callback.CardTokenCallback
import com.midtrans.sdk.corekit.models.TokenDetailsResponse
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent

import io.reactivex.SingleEmitter

import kotlin.Pair

import timber.log.Timber

class VeriTransCardTokenCallback(
    private val event: CartCheckOutEvent,
    private val emitter: SingleEmitter<Pair<CartCheckOutEvent, String?>>
) : CardTokenCallback {

    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
        if (!emitter.isDisposed) {
            emitter.onError(throwable)
        }
    }

    override fun onSuccess(tokenDetailsResponse: TokenDetailsResponse) {
        if (!emitter.isDisposed) {
            // Without a redirect URL the token is attached to the event right away.
            if (tokenDetailsResponse.redirectUrl.isNullOrEmpty()) {
                event.paymentToken = tokenDetailsResponse.tokenId
            }
            emitter.onSuccess(Pair(event, tokenDetailsResponse.redirectUrl))
        }

    }

    /**
     * The failure message is wrapped in a new Exception, both for the log and for the emitter, so
     * subscribers see it as the error's message.
     */
    override fun onFailure(tokenDetailsResponse: TokenDetailsResponse, message: String) {
        Timber.e(Exception(message))
        if (!emitter.isDisposed) {
            emitter.onError(Exception(message))
        }
    }

}
