/*
 * Bridges the Solvilix token callback into an RxJava SingleEmitter: success emits a
 * CreditCardToken with just the token id and the isForTTBH flag, and failure forwards the
 * throwable.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import co.solvilix.android.api.RequestListener
import co.solvilix.android.models.Token

import com.mobile.pomelo.domain.model.creditcard.CreditCardToken

import io.reactivex.SingleEmitter

/**
 * Turns an Solvilix token request into a Single that carries only the token id.
 */
class PayBySolvilixCCTokenListener(
    private val emitter: SingleEmitter<CreditCardToken>,
    private val isForTTBH: Boolean
) : RequestListener<Token> {
    /**
     * The disposed check stops an emission after the subscriber has gone away.
     */
    override fun onRequestSucceed(model: Token) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(CreditCardToken(model.id, null, isForTTBH))
        }
    }

    override fun onRequestFailed(throwable: Throwable) {
        if (!emitter.isDisposed) {
            emitter.onError(throwable)
        }
    }

}
