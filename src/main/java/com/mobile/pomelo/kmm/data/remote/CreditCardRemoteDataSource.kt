/*
 * Declares suspend calls to list, save, mark as default and delete credit cards, where an existing
 * card is addressed by a token string. Listing skips validation unless asked.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.CreditCardEntity
import com.mobile.pomelo.kmm.data.model.CreditCardTokenEntity
import com.mobile.pomelo.kmm.data.model.GetCreditCardsApiResponseEntity

interface CreditCardRemoteDataSource {
    suspend fun getCreditCards(shouldValidateCC: Boolean = false): GetCreditCardsApiResponseEntity
    suspend fun saveCreditCard(body: CreditCardTokenEntity): CreditCardEntity
    suspend fun markAsDefault(token: String)
    suspend fun deleteCreditCard(token: String)
}
