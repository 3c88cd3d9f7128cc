/*
 * Serializable model in which an optional children entity wraps an optional list of
 * NavigationItemEntity values.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Relationship(
    val children: ChildrenEntity?
) {
    @Serializable
    data class ChildrenEntity(val data: List<NavigationItemEntity>?)
}
