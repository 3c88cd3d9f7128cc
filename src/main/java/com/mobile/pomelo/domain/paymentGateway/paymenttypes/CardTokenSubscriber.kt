/*
 * Turns the entered card details into a token request and sends it through the payment client. A
 * PayBySolvilixCCTokenListener then delivers the asynchronous result to the Single's emitter.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import co.solvilix.android.api.Client
import co.solvilix.android.models.CardParam
import co.solvilix.android.models.Token

import com.mobile.pomelo.domain.model.creditcard.CreditCardToken
import com.mobile.pomelo.domain.model.creditcard.PomeloCardBuilder

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.security.GeneralSecurityException

class CardTokenSubscriber(
    private val card: PomeloCardBuilder,
    private val strategy: PayBySolvilixCCPaymentStrategy,
    private val isForTtbh: Boolean
) : SingleOnSubscribe<CreditCardToken> {

    override fun subscribe(emitter: SingleEmitter<CreditCardToken>) {
        // The expiry is split on '/', so "08/27" gives month 8 and year 27; trailing empty parts
        // are dropped first.
        val monthYear = card.expiryDate.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val param = CardParam(card.name, card.cardNumber, monthYear[0].toInt(), monthYear[1].toInt(), card.cvv)
        val request = Token.CreateTokenRequestBuilder(param).build()
        var solvilixClient: Client? = null
        try {
            solvilixClient = Client(strategy.solvilixApiKey)
        } catch (e: GeneralSecurityException) {
            // If the API key is rejected, the error goes to the emitter unless it is disposed, and
            // the null client skips the send below.
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
        solvilixClient?.send(request, PayBySolvilixCCTokenListener(emitter, isForTtbh))
    }
}
