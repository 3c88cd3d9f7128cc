/*
 * Card payment through the Midtrans SDK. Constructing the strategy initialises the SDK with the
 * client key and base URL. createPaymentMethod wraps the card's token request token without saving
 * the card. makePayment asks the SDK for a card token and lets VeriTransCardTokenCallback complete
 * the returned Single.
 */
package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import android.content.Context

import com.midtrans.sdk.corekit.core.MidtransSDK
import com.midtrans.sdk.corekit.core.SdkCoreFlowBuilder
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.creditcard.PomeloCardBuilder
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent

import io.reactivex.Single

import kotlin.Pair

class PayByVeriTransCCPaymentStrategyImpl constructor(
    context: Context
) : PayByVeriTransCCPaymentStrategy {

    /**
     * The SDK must be built before makePayment calls MidtransSDK.getInstance(), so this happens at
     * construction.
     */
    init {
        SdkCoreFlowBuilder.init(context, VERITRANS_CLIENT_KEY, VERITRANS_BASE_URL).buildSDK()
    }

    override val type: PaymentTypes.Type = PaymentTypes.Type.VERITRANS

    override fun isPaymentSavable(): Boolean = false

    override fun createPaymentMethod(card: PomeloCardBuilder, isForTTBH: Boolean): Single<PaymentMethodDTO> =
        Single.fromCallable { PaymentMethodDTO(token = card.toCardTokenRequest().token) }

    /**
     * Emits the event paired with an optional redirect URL, and the SDK request starts only on
     * subscription.
     */
    override fun makePayment(cartCheckOutEvent: CartCheckOutEvent): Single<Pair<CartCheckOutEvent, String?>> =
        Single.create<Pair<CartCheckOutEvent, String?>> { emitter ->
            val cardTokenRequest = cartCheckOutEvent.toCardTokenRequest()
            MidtransSDK.getInstance().getCardToken(
                cardTokenRequest,
                VeriTransCardTokenCallback(cartCheckOutEvent, emitter),
            )
        }

    companion object {
        private const val VERITRANS_CLIENT_KEY = "YOUR_VERITRANS_CLIENT_KEY"
        private const val VERITRANS_BASE_URL = "https://api.shop.example"
    }

}
