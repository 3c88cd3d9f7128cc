/*
 * Wraps the list of saved cards read from the JSON key credit_cards.
 */
package com.mobile.pomelo.data.api.model.creditcard

import com.google.gson.annotations.SerializedName

data class JsonCreditCards(@SerializedName("credit_cards") val creditCards: List<JsonCreditCard>)
