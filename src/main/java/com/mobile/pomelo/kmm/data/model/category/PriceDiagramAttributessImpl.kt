/*
 * Immutable PriceAttributes value whose bounds and amount are all nullable, each defaulting to
 * null.
 */
package com.mobile.pomelo.kmm.data.model.category

data class PriceDiagramAttributessImpl(
    override val lowerbound: Float?=null,
    override val upperBound: Float?=null,
    override val amount: Float?=null
) : PriceAttributes
    {}
