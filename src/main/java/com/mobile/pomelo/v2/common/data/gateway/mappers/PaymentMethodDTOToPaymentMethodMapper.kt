/*
 * Converts a PaymentMethodDTO into the shared PaymentMethod model by copying each field by name
 * and translating only the payment strategy type through toPaymentTypesV2.
 */
package com.mobile.pomelo.v2.common.data.gateway.mappers

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.kmm.data.model.PaymentMethod
import com.mobile.pomelo.kmm.data.model.PaymentTypes
import com.mobile.pomelo.v2.common.data.gateway.extensions.toPaymentTypesV2

class PaymentMethodDTOToPaymentMethodMapper() {

	/**
	 * The body runs inside with(dto), so the bare names on the right-hand side read the DTO's
	 * properties, and this.paymentStrategyType also refers to the DTO.
	 */
	operator fun invoke(dto: PaymentMethodDTO): PaymentMethod = with(dto) {
		// A null paymentStrategyType becomes PaymentTypes.NONE rather than null.
		PaymentMethod(
			desc1 = desc1,
			desc2 = desc2,
			name = name,
			creditCardNumber = creditCardNumber,
			rawCreditCardNumber = rawCreditCardNumber,
			expiryMonth = expiryMonth,
			isDefault = isDefault,
			expiryYear = expiryYear,
			expiry = expiry,
			brand = brand,
			cvv = cvv,
			last4 = last4,
			token = token,
			isCardLinking = isCardLinking,
			paymentStrategyType = this.paymentStrategyType?.toPaymentTypesV2() ?: PaymentTypes.NONE,
		)
	}
}
