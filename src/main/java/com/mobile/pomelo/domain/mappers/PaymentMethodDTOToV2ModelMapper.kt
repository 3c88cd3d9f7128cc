package com.mobile.pomelo.domain.mappers

import com.mobile.pomelo.kmm.data.model.PaymentMethod
import com.mobile.pomelo.kmm.data.model.PaymentTypes

/**
 * A checkout payment method as the newer (kmm) screens take it. The strategy types are matched
 * by their enum names, which both enums share; an unknown one becomes NONE.
 */
class PaymentMethodDTOToV2ModelMapper {

    operator fun invoke(dto: PaymentMethodDTO): PaymentMethod = PaymentMethod(
        desc1 = dto.desc1,
        desc2 = dto.desc2,
        name = dto.name,
        creditCardNumber = dto.creditCardNumber,
        rawCreditCardNumber = dto.rawCreditCardNumber,
        expiryMonth = dto.expiryMonth,
        isDefault = dto.isDefault,
        expiryYear = dto.expiryYear,
        expiry = dto.expiry,
        brand = dto.brand,
        cvv = dto.cvv,
        last4 = dto.last4,
        token = dto.token,
        isCardLinking = dto.isCardLinking,
        paymentStrategyType = typeOf(dto.paymentStrategyType?.name),
        parentStrategyType = typeOf(dto.parentPaymentStrategyType?.name),
    )

    private fun typeOf(name: String?): PaymentTypes = PaymentTypes.entries.firstOrNull { it.name == name } ?: PaymentTypes.NONE
}
