/*
 * Pairs an address with a distance in meters, which defaults to 0.
 */
package com.mobile.pomelo.domain.model.address

data class AddressHolder(
    val address: AddressModel,
    val distanceMeters:Int = 0
)
