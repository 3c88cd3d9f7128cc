/*
 * Pairs a product type with its return reasons; either may be null.
 */
package com.mobile.pomelo.data.api.model.returns

data class ProductType(
    val type: String?,
    val reasons: List<Reason>?
)
