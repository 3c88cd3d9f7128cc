/*
 * Returns the saved credit cards as payment method objects straight from the credit cards data
 * source.
 */
package com.mobile.pomelo.domain.usecases.creditcards

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.source.CreditCardsDataSource
import io.reactivex.Single

class GetCreditCardsUseCase(private val creditCardsRepository: CreditCardsDataSource) {

	operator fun invoke(): Single<List<PaymentMethodDTO>> {
		return creditCardsRepository.getCreditCards()
	}
}
