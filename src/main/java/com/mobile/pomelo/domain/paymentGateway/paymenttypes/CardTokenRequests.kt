package com.mobile.pomelo.domain.paymentGateway.paymenttypes

import com.midtrans.sdk.corekit.models.CardTokenRequest
import com.mobile.pomelo.domain.model.creditcard.PomeloCardBuilder
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent

/** A new card's token request: number, CVV and the MM/YY expiry split in two. */
fun PomeloCardBuilder.toCardTokenRequest(): CardTokenRequest {
    val (month, year) = expiryDate.split("/").let { it.getOrElse(0) { "" } to it.getOrElse(1) { "" } }
    return CardTokenRequest(cardNumber = cardNumber, cardCVV = cvv, expiryMonth = month, expiryYear = year)
}

/** The checkout's token request: the chosen saved card's token. */
fun CartCheckOutEvent.toCardTokenRequest(): CardTokenRequest =
    CardTokenRequest(token = paymentToken ?: paymentMethod?.token)
