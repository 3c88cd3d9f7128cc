/*
 * Mutable wishlist attribute whose fields default to zero or empty, so it can be built with no
 * arguments.
 */
package com.mobile.pomelo.domain.model.wishlist

data class Attribute(
    var idAttribute: Int = 0,
    var reference: String = "",
    var name: String = "",
    var quantity: Int = 0
)
