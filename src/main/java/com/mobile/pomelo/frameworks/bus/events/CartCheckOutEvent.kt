package com.mobile.pomelo.frameworks.bus.events

import android.os.Parcelable
import com.mobile.pomelo.domain.cart.CartLoyaltyData
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.pickup.PickUpDate
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import kotlinx.parcelize.Parcelize

/**
 * What a checkout (or a payment retry from an order) sends: the bag, the address and carrier,
 * the pickup date, the payment method and its strategy, store credit and loyalty choices.
 * Posted on the event bus to the cart host, which hands it to the checkout screen.
 */
@Parcelize
data class CartCheckOutEvent(
    var addressModel: AddressModel = AddressModel.NONE,
    var carrierId: Int? = null,
    var paymentMethod: PaymentMethodDTO? = null,
    var paymentStrategyType: PaymentTypes.Type = PaymentTypes.Type.NONE,
    var parentPaymentStrategyType: PaymentTypes.Type = PaymentTypes.Type.NONE,
    var paymentToken: String? = null,
    var storeCredit: Double = 0.0,
    var cartId: Int? = null,
    var cartDetailsModel: CartDetailsModel? = null,
    var pickUpDate: PickUpDate = PickUpDate.NONE,
    var loyaltyData: CartLoyaltyData? = null,
    var orderId: Int? = null,
    var orderDetail: OrderDetailsModel? = null,
    var gopayCheckoutSuccess: Boolean? = null,
) : Parcelable
