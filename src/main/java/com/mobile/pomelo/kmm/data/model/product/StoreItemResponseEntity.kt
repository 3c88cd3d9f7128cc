/*
 * Serializable wrapper for a list of stores, left null when the key is missing.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.Serializable

@Serializable
data class StoreItemResponseEntity(
    val stores: List<StoreItemEntity>? = null
)
