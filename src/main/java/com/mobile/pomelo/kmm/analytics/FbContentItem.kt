/*
 * Holds one item id and quantity; buildFbContent serializes a list of these into a JSON array.
 */
package com.mobile.pomelo.kmm.analytics

import kotlinx.serialization.Serializable

@Serializable
data class FbContentItem(
    val id: String,
    val quantity: Int,
)
