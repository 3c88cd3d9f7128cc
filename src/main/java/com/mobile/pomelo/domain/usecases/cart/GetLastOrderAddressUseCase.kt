/*
 * Finds the address of the first order the order source returns. It takes that order, fetches its
 * details, then looks the address up among saved shipping addresses or pickup locations, depending
 * on the order's shipping type. Each step chains on the previous Single, so a failure at any step
 * fails the result.
 */
package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.order.AddressOrderDetails
import com.mobile.pomelo.domain.source.AddressDataSource
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import io.reactivex.Single

class GetLastOrderAddressUseCase(
    val orderRepository: OrderDataSource,
    val addressDataSource: AddressDataSource,
    val pickupLocationsDataSource: PickupLocationsDataSource
) {

    companion object {
        private const val SHIPPING_TYPE_NORMAL = "normal"
    }

    /**
     * Matches saved addresses by idAddress against the order's address id.
     */
    private fun getShippingAddress(orderDetailAddress: AddressOrderDetails?): Single<AddressModel> {
        return addressDataSource.fetchShippingAddresses()
            .map { addresses ->
                addresses.firstOrNull { it.idAddress == orderDetailAddress?.idAddress }
            }
    }

    private fun getPickupLocation(orderDetailAddress: AddressOrderDetails?): Single<AddressModel> {
        return pickupLocationsDataSource.fetchPickupLocations()
            .map { locations ->
                val address = locations.firstOrNull { it.pickUpLocation == orderDetailAddress?.idPickupLocation }
                // Copies the order's mobile number onto the matched pickup location, changing that
                // list item in place.
                address?.phoneMobile = orderDetailAddress?.phoneMobile
                address
            }
    }

    operator fun invoke(): Single<AddressModel> {
        // An empty order list makes first() throw, so the returned Single fails.
        return orderRepository.fetchOrders()
            .map { orders ->
                orders.first()
            }
            .flatMap { orderHistory ->
                orderRepository.fetchOrder(orderHistory.idOrder)
            }
            .flatMap { orderDetail ->
                val idAddress = orderDetail.address
                // Only the exact shipping type "normal" uses saved addresses; any other value,
                // including null, goes to pickup locations.
                if (orderDetail.shippingType == SHIPPING_TYPE_NORMAL) {
                    getShippingAddress(orderDetail.address)
                } else {
                    getPickupLocation(idAddress)
                }
            }
    }
}
