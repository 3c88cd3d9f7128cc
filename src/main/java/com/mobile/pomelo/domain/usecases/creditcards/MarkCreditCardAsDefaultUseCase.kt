/*
 * Marks a card, by token, as the default one.
 */
package com.mobile.pomelo.domain.usecases.creditcards

import com.mobile.pomelo.domain.source.CreditCardsDataSource
import io.reactivex.Completable

class MarkCreditCardAsDefaultUseCase(private val creditCardsRepository: CreditCardsDataSource) {

	/**
	 * Any failure is swallowed by onErrorComplete, so callers only ever see completion.
	 */
	operator fun invoke(token: String): Completable =
			creditCardsRepository.markAsDefault(token)
					.onErrorComplete()
}
