/*
 * Converts a stored credit-card entity into a PaymentMethodDTO when invoked as a plain function.
 * It copies the card fields and picks the payment strategy from the shop id in shared preferences:
 * the Thailand shop maps to SOLVILIX, Indonesia to VERITRANS, and any other id to ADYEN.
 */
package com.mobile.pomelo.domain.mappers

import com.mobile.pomelo.Shop
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.kmm.data.model.CreditCardEntity
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

import kotlin.jvm.functions.Function1

class CreditCardEntityToPaymentMethodDTOMapper(
    private val pref : PomeloSharedPrefRepo
) : Function1<CreditCardEntity, PaymentMethodDTO> {
    override fun invoke(entity: CreditCardEntity): PaymentMethodDTO {
        // last4 is "****" followed by the digits, so 1234 gives "****1234". When last4Digits is
        // null, takeIf yields null instead of "****null".
        return PaymentMethodDTO(
            token = entity.token,
            brand = entity.type,
            name = entity.name,
            expiry = entity.expiration,
            last4 = "****${entity.last4Digits}".takeIf { entity.last4Digits != null },
            isDefault = entity.isDefault,
            paymentStrategyType = when(pref.shopId){
                Shop.THAILAND.id -> PaymentTypes.Type.SOLVILIX
                Shop.INDONESIA.id -> PaymentTypes.Type.VERITRANS
                else -> PaymentTypes.Type.ADYEN
            }
        )
    }
}
