/*
 * Reads the JSON field credit_cards into creditCards, which gets an empty list when that field is
 * absent.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCreditCardsApiResponseEntity(
    @SerialName("credit_cards")
    val creditCards: List<CreditCardEntity> = emptyList()
)
