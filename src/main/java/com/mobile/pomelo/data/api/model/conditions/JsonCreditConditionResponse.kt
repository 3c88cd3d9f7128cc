/*
 * Gson model of a credit-conditions response; each field defaults to null, so absent JSON keys
 * leave conditions, description or icon null.
 */
package com.mobile.pomelo.data.api.model.conditions

import com.google.gson.annotations.SerializedName

data class JsonCreditConditionResponse(
    @SerializedName("conditions")
    val conditions: List<CreditCondition>? = null
) {
    data class CreditCondition(
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("icon")
        val icon: String? = null
    )
}
