/*
 * Immutable value pairing a numeric id with a name and an address.
 */
package com.mobile.pomelo.kmm.base.domain.model

data class AddressBookItem(
    val id: Long,
    val name: String,
    val address: String
)
