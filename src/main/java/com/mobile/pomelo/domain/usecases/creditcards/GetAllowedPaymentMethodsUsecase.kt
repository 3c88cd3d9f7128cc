/*
 * Asks the payments data source which payment methods an order, address and cart total allow, and
 * keeps only the method list in a PaymentMethodModel.
 */
package com.mobile.pomelo.domain.usecases.creditcards

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethodModel
import com.mobile.pomelo.domain.source.PaymentsDataSource
import io.reactivex.Single

class GetAllowedPaymentMethodsUsecase(private val paymentsRepository:
													 PaymentsDataSource) {

	/**
	 * Defaults: no order, no cart total, AddressModel.NONE.
	 */
	data class RequestValues(val orderId: String? = null, val addressModel: AddressModel = AddressModel.NONE, val cartTotal: String? = null)

	operator fun invoke(requestValues: RequestValues): Single<PaymentMethodModel> {
		/**
		 * An address without a type is sent as the normal order type.
		 */
		val orderType = requestValues.addressModel.type ?: "normal"
		return paymentsRepository.fetchAllowedPaymentMethods(requestValues.orderId, orderType, requestValues.addressModel.idAddress.toString(), requestValues.cartTotal)
				.map { PaymentMethodModel(it.paymentMethods) }
	}

}
