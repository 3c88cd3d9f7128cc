/*
 * Copies the six encrypted card fields of a CreditCardV2Token.PaymentDetails into the domain
 * PaymentDetails unchanged.
 */
package com.mobile.pomelo.v2.common.data.gateway.mappers

import com.mobile.pomelo.domain.model.creditcard.PaymentDetails
import com.mobile.pomelo.kmm.profile.domain.model.CreditCardV2Token

class PaymentDetailsV2ToPaymentDetailsMapper() {

	operator fun invoke(paymentDetails: CreditCardV2Token.PaymentDetails): PaymentDetails {
		// The arguments are positional, so this order must match the PaymentDetails constructor's
		// parameters.
		return PaymentDetails(
			paymentDetails.type,
			paymentDetails.encryptedCardNumber,
			paymentDetails.encryptedExpiryMonth,
			paymentDetails.encryptedExpiryYear,
			paymentDetails.encryptedSecurityCode,
			paymentDetails.holderName
		)
	}
}
