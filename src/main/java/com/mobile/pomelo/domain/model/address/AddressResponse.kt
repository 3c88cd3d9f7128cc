/*
 * Wraps a nullable list of addresses.
 */
package com.mobile.pomelo.domain.model.address

data class AddressResponse(
    val addresses: List<AddressModel>? = null
)
