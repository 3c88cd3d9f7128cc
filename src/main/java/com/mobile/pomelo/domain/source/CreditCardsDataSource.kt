/*
 * Declares saved-card operations. Listing and saving emit payment-method DTOs, while delete and
 * mark-as-default identify a card by token and only signal completion or error.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.creditcard.CreditCardToken
import io.reactivex.Completable
import io.reactivex.Single

interface CreditCardsDataSource {
    fun getCreditCards(): Single<List<PaymentMethodDTO>>
    fun saveCreditCard(card: CreditCardToken): Single<PaymentMethodDTO>
    fun deleteCreditCard(token: String): Completable
    fun markAsDefault(token: String): Completable
}
