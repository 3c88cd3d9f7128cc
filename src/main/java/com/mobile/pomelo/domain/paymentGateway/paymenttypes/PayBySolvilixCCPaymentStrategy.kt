package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.creditcard.PomeloCardBuilder
import com.mobile.pomelo.domain.paymentGateway.strategies.base.GatewayStrategy
import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy
import com.mobile.pomelo.domain.usecases.creditcards.AddCreditCardUseCase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Card payment through Solvilix. CardTokenSubscriber receives this strategy itself along with the
 * card.
 */
class PayBySolvilixCCPaymentStrategy(
    val solvilixApiKey: String,
    private val addCreditCardUseCase: AddCreditCardUseCase
) : PaymentStrategy, GatewayStrategy {

    override val type: PaymentTypes.Type = PaymentTypes.Type.SOLVILIX

    /**
     * Cards paid this way can be kept for later payments.
     */
    override fun isPaymentSavable(): Boolean = true

    // Tokenizes the card on the main thread, then saves the token on an IO thread.
    override fun createPaymentMethod(card: PomeloCardBuilder, isForTTBH: Boolean): Single<PaymentMethodDTO> =
        Single.just(true).observeOn(AndroidSchedulers.mainThread())
            .flatMap { Single.create(CardTokenSubscriber(card, this, isForTTBH)) }
            .observeOn(Schedulers.io())
            .flatMap {
                // Receives the token emitted by CardTokenSubscriber. The preceding observeOn keeps
                // this call off the main thread.
                addCreditCardUseCase.invoke(it)
            }

}
