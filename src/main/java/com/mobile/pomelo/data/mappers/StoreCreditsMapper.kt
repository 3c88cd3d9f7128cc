/*
 * Converts a store-credit response into CreditModel, with the first map calling the second for the
 * nested expiry block. Absent numbers become 0.0 and absent text becomes empty.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.credit.JsonCreditModelResponse
import com.mobile.pomelo.domain.model.credit.CreditModel

class StoreCreditsMapper {

    fun map(response: JsonCreditModelResponse): CreditModel {
        return CreditModel(
            credits = response.credits ?: 0.0,
            creditsFormatted = response.creditsFormatted.orEmpty(),
            loyaltyCreditFormatted = response.loyaltyCreditFormatted.orEmpty(),
            rafCreditFormatted = response.rafCreditFormatted.orEmpty(),
            rafCredit = response.rafCredit.orEmpty(),
            refundCredit = response.refundCredit.orEmpty(),
            refundCreditFormatted = response.refundCreditFormatted.orEmpty(),
            nextExpiry = response.nextExpiry?.let { map(it) },
            referralCreditScore = response.referralCreditScore.orEmpty()
        )
    }

    /**
     * Unlike the other fields, a missing expiry block or a missing credits block stays null rather
     * than taking a default, so callers must still check both.
     */
    fun map(expiryCredit: JsonCreditModelResponse.ExpiryCredit) = CreditModel.ExpiryCredit(
        expiry = expiryCredit.expiry.orEmpty(),
        credits = expiryCredit.credits?.let {
            CreditModel.ExpiryCredit.Credits(
                value = it.value ?: 0.0,
                valueFormatted = it.valueFormatted.orEmpty()
            )
        }
    )
}
