/*
 * Serializable wrapper whose nullable data field carries a list of navigation item entities.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoryNavigationItemsEntity(
    val data: List<NavigationItemEntity>?,
)
