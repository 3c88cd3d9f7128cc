/*
 * Builds a PaymentStatusUseCase for Koin by pairing the scope's OrderRepository with an
 * OrderPaymentStateMapper.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.mapper.OrderPaymentStateMapper
import com.mobile.pomelo.kmm.data.repository.OrderRepository
import com.mobile.pomelo.kmm.data.usecase.PaymentStatusUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentStatusUseCaseDefinition : Lambda<PaymentStatusUseCase>(2), Function2<Scope, ParametersHolder, PaymentStatusUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentStatusUseCase {
		// The mapper is also resolved through Koin, so it needs its own definition, and if it is
		// missing Koin throws before the use case exists.
		return PaymentStatusUseCase(
			scope.get<OrderRepository>(null, null),
			scope.get<OrderPaymentStateMapper>(null, null)
		)
	}
}
