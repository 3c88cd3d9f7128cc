/*
 * Type and value pair for a wishlist badge. Both are nullable even though they default to empty
 * strings.
 */
package com.mobile.pomelo.domain.model.wishlist

data class Badge(
    var type: String? = "",
    var value: String? = ""
)
