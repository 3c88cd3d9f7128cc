/*
 * Builds an AddressModel from an order's address details. The customer id comes from shared
 * preferences, and both the address id and the pick-up-location id come from the shipping id
 * passed in.
 */
package com.mobile.pomelo.domain.mappers

import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.order.AddressOrderDetails
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

class OrderAddressToAddressModelMapper(private val sharedPrefRepo: PomeloSharedPrefRepo) {
    fun invoke(orderAddress: AddressOrderDetails, shippingId: Int?, type: String, pickUpLocationSubType: String? = "") =
        AddressModel().apply {
            // A null shipping id gives 0 here, and also for pickUpLocation below.
            this.idAddress = shippingId ?: 0
            this.city = orderAddress.city
            this.postcode = orderAddress.postCode
            // The last name is always blanked, never read from the order.
            this.lastname = ""
            this.alias = orderAddress.alias
            this.address1 = orderAddress.address1
            this.address2 = orderAddress.address2
            // If the stored customer id is a string, a non-numeric value makes Integer.valueOf
            // throw.
            this.idCustomer = Integer.valueOf(sharedPrefRepo.customerId)
            this.pickUpLocation = shippingId ?: 0
            this.phone = orderAddress.phone
            this.schedule = orderAddress.hours1
            this.schedule2 = orderAddress.hours2
            this.latitude = orderAddress.latitude
            this.longitude = orderAddress.longitude
            this.nearestBts = orderAddress.nearestBts
            this.type = type
            this.subtype = pickUpLocationSubType
            this.hours = orderAddress.hours
        }
}
