/*
 * Discount type, numeric amount and preformatted display text. All are nullable, with empty or
 * zero defaults.
 */
package com.mobile.pomelo.domain.model.wishlist

data class Reduction(
    var type: String? = "",
    var amount: Double? = 0.0,
    var valueFormatted: String? = ""
)
