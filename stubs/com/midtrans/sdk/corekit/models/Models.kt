// Stand-in for the Midtrans core kit (see core/MidtransSDK.kt).
package com.midtrans.sdk.corekit.models

/** A card to tokenize, or a saved card's token to use again. */
class CardTokenRequest(
    val cardNumber: String? = null,
    val cardCVV: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val token: String? = null,
)

class TokenDetailsResponse(
    val tokenId: String? = null,
    val redirectUrl: String? = null,
    val statusMessage: String? = null,
)
