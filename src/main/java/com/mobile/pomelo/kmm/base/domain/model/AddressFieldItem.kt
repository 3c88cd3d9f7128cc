/*
 * Immutable value pairing an integer id with display text, used as the options of an address
 * picker.
 */
package com.mobile.pomelo.kmm.base.domain.model

data class AddressFieldItem(
    val id: Int,
    val text: String
)
