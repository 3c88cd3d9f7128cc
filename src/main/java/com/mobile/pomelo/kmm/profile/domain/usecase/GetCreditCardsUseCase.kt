package com.mobile.pomelo.kmm.profile.domain.usecase

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.GatewayFactoryWrapper
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.CreditCardEntity
import com.mobile.pomelo.kmm.data.repository.CreditCardRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

/**
 * The saved cards. The count is kept in the settings (the card events report it); where the
 * payment gateway cannot save cards, no card is offered.
 */
class GetCreditCardsUseCase(
    private val creditCardRepository: CreditCardRepository,
    private val prefs: PomeloSharedPrefRepo,
    private val analytics: PmlAnalytics,
    private val gatewayFactoryWrapper: GatewayFactoryWrapper,
) {
    suspend operator fun invoke(isTTBOrder: Boolean = false): PmlResult<List<CreditCardEntity>, CommonError> {
        if (!gatewayFactoryWrapper.isPaymentSavable()) return PmlResult.Success(emptyList())
        val result = creditCardRepository.getCreditCards(isTTBOrder)
        if (result is PmlResult.Success) prefs.numberOfSavedCards = result.value.size
        return result
    }
}
