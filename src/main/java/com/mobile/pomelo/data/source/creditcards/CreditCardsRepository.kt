/*
 * Converts between the card API's models and PaymentMethodDTO through ModelConverter, and stamps
 * each converted card with the shop id from preferences. Reads and saves return converted cards.
 * Deleting a card and marking it default only call the API, and no list is refreshed here.
 */
package com.mobile.pomelo.data.source.creditcards

import com.mobile.pomelo.data.api.services.CreditCardsApi
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.mappers.converters.ModelConverter
import com.mobile.pomelo.domain.model.creditcard.CreditCardToken
import com.mobile.pomelo.domain.source.CreditCardsDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The customer's saved cards (v6/credit-cards), each as a payment method of the shop's card
 * gateway.
 */
class CreditCardsRepository(
    private val creditCardsApi: CreditCardsApi,
    private val modelConverter: ModelConverter,
    private val prefs: PomeloSharedPrefRepo,
) : CreditCardsDataSource {
    /**
     * The shop id is read from preferences when the response is mapped.
     */
    override fun getCreditCards(): Single<List<PaymentMethodDTO>> =
        creditCardsApi.getCreditCards()
            .map { cards -> cards.creditCards.map { modelConverter.convertToPaymentMethodDTO(it, prefs.shopId) } }

    /**
     * Converts the token to the API model before sending, and converts the saved card the API
     * returns in the same way.
     */
    override fun saveCreditCard(card: CreditCardToken): Single<PaymentMethodDTO> =
        creditCardsApi.saveCreditCard(modelConverter.convertCreditCardTokenToApiModel(card))
            .map { modelConverter.convertToPaymentMethodDTO(it, prefs.shopId) }

    /**
     * The token names the card to delete.
     */
    override fun deleteCreditCard(token: String): Completable = creditCardsApi.deleteCreditCard(token)

    /**
     * The token names the card to make the default.
     */
    override fun markAsDefault(token: String): Completable = creditCardsApi.markAsDefault(token)
}
