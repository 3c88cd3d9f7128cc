/*
 * One size option of a product, with its stock quantity and availability flags.
 */
package com.mobile.pomelo.kmm.base.domain.model

data class ProductAttribute(
    val id: Int,
    val size: String,
    val isSoldOut: Boolean,
    val isOnWaitList: Boolean,
    val isLowQuantity: Boolean,
    val quantity: Int,
    val isNotifyEnabled: Boolean,
)
