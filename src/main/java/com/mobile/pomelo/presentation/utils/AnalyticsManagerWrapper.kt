/*
 * Reports a successful order along with the payment strategy used.
 */
package com.mobile.pomelo.presentation.utils

import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy

interface AnalyticsManagerWrapper {
	fun trackOrderSuccess(strategy: PaymentStrategy)
}
