/*
 * Converts the credit log API response into domain models, going from the response to each log
 * entry and then to its credits and transaction details. Missing strings become empty strings and
 * a missing credit value becomes 0.0. A missing log list, credits object or details object stays
 * null.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.credit.JsonCreditLogResponse
import com.mobile.pomelo.domain.model.credit.CreditLog
import com.mobile.pomelo.domain.model.credit.CreditLogResponse

class CreditsMapper {

    /**
     * A null log list stays null. Otherwise each entry is mapped in order.
     */
    fun map(response: JsonCreditLogResponse): CreditLogResponse {
        return CreditLogResponse(
            creditLogs = response.creditLogs?.map { map(it) }
        )
    }

    fun map(creditLog: JsonCreditLogResponse.CreditLog): CreditLog {
        return CreditLog(
            credits = creditLog.credits?.let { map(it) },
            transactionType = creditLog.transactionType.orEmpty(),
            creditType = creditLog.creditType.orEmpty(),
            transactionDetails = creditLog.transactionDetails?.let { map(it) }
        )
    }

    /**
     * A missing value becomes 0.0, so a zero amount and an absent one look the same in the result.
     */
    fun map(credits: JsonCreditLogResponse.CreditLog.Credits): CreditLog.Credits {
        return CreditLog.Credits(
            value = credits.value ?: 0.0,
            valueFormatted = credits.valueFormatted.orEmpty(),
            valueFormattedWithSign = credits.valueFormattedWithSign.orEmpty(),
            // Falls back to black when no color is given
            color = credits.color ?: "#000000"
        )
    }

    /**
     * Every field defaults to an empty string. The date is kept as the raw string, without
     * parsing.
     */
    fun map(transactionDetails: JsonCreditLogResponse.CreditLog.TransactionDetails): CreditLog.TransactionDetails {
        return CreditLog.TransactionDetails(
            type = transactionDetails.type.orEmpty(),
            details = transactionDetails.details.orEmpty(),
            orderReference = transactionDetails.orderReference.orEmpty(),
            date = transactionDetails.date.orEmpty(),
            storeName = transactionDetails.storeName.orEmpty()
        )
    }
}
