/*
 * Wish list payload whose products list defaults to null when its key is absent.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.Serializable

@Serializable
data class WishlistEntity(
    val products: List<WishlistItemEntity>? = null
)
