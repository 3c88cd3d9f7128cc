/*
 * Returns a two-argument function that pairs an address with a payment method, in that order, so
 * both can travel as one value.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.address.AddressModel

fun shippingMethodPair(): (AddressModel, PaymentMethodDTO) -> Pair<AddressModel, PaymentMethodDTO> =
    { lastAddress: AddressModel, paymentInfo: PaymentMethodDTO -> Pair(lastAddress, paymentInfo) }
