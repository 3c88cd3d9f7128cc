/*
 * Saves a tokenized credit card through the credit cards data source and returns the resulting
 * payment method.
 */
package com.mobile.pomelo.domain.usecases.creditcards

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.creditcard.CreditCardToken
import com.mobile.pomelo.domain.source.CreditCardsDataSource
import io.reactivex.Single

class AddCreditCardUseCase(private val creditCardsRepository: CreditCardsDataSource) {

	/**
	 * Errors from the save reach the subscriber unchanged.
	 */
	operator fun invoke(requestValues: CreditCardToken): Single<PaymentMethodDTO> {
		return creditCardsRepository.saveCreditCard(requestValues)
	}
}
